package app.workflow

/** A confirmation's result, as the sheet's actions hand it to the coroutine that handles it. */
typealias LaunchBlock = app.confirmation.Result
