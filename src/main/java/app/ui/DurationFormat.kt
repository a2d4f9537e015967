package app.ui

/** Durations as the taxi screens show them. */
object DurationFormat {
    /** [seconds] as minutes and seconds, "m:ss". */
    @JvmStatic
    fun formatSeconds(seconds: Int): String = "%d:%02d".format(seconds / 60, seconds % 60)
}
