package store

/** A view model's typed screen state (app.viewstate.ScreenState), as the phone screens name it. */
typealias CollectorDelegate<S> = app.viewstate.ScreenState<S>
