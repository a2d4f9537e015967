package core

/** The marker of screen states (app.ui.systembars.UiMarker), as the phone screens name it. */
typealias ViewState = app.ui.systembars.UiMarker
