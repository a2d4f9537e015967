package app.history

/** The ride history is asked to load again. */
object HistoryRefresh
