package session

/** The request runner under the name that the sharing map gives the one it starts rides with. */
typealias DialogController = app.dispatch.MultiTypeHandler
