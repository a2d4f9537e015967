package tasks

/** The request runner under the name that the sharing map gives it. */
typealias TaskRunner = app.dispatch.MultiTypeHandler
