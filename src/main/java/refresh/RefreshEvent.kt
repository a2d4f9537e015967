package refresh

/** The event that asks a screen to load its content again. */
object RefreshEvent
