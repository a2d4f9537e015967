package app.rental

/**
 * The pickup and return times of a rental, as ISO-8601 local date-times (empty while not yet
 * worked out).
 */
data class RideStop(val start: String, val end: String) {
    /** The pickup time, under the name the booking flow reads it by. */
    val startDate: String get() = start

    /** The return time, under the name the booking flow reads it by. */
    val endDate: String get() = end
}
