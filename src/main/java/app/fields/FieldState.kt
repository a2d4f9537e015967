package app.fields

/** A form field's text and error (app.ui.systembars.EmailState), under the name this package's callers use. */
typealias FieldState = app.ui.systembars.EmailState
