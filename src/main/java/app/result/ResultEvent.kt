package app.result

/** The dialog's result under the name that the subscription screen gives it. */
typealias ResultEvent = app.results.ScreenResult
