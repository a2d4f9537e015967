package app.context

/** A dependency that the rental home is handed and reads nothing from. */
open class ContextProvider
