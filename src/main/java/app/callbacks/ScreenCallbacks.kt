package app.callbacks

/** What home does for the service screen shown over its map: it opens home's drawer. */
class ScreenCallbacks(val openDrawer: () -> Unit)
