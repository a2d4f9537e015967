package tormevan.core.ui.base

/** A form field's text and error (app.ui.systembars.EmailState). */
typealias TextField = app.ui.systembars.EmailState
