package app.ui

/** Shows a duration. */
object TimeFormatter {
    /** [seconds] as minutes and seconds ("4:05"), with the hours in front from an hour on ("1:02:05"). */
    @JvmStatic
    fun format(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val rest = seconds % 60
        return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, rest) else "%d:%02d".format(minutes, rest)
    }
}
