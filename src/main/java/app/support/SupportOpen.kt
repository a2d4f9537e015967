package app.support

/** Support is asked to open. */
object SupportOpen
