package app.navigation

/** A screen is asked to close. */
object CloseAction
