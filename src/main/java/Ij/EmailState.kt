package Ij

/** A form field's text and error (app.ui.systembars.EmailState), as the profile screen names it. */
typealias EmailState = app.ui.systembars.EmailState
