package app.rental

/**
 * The rental that the rental home shows: its pickup and return times, as ISO-8601 local date-times
 * (empty while not yet worked out), and once booked its [id] and its car's code.
 */
data class RentalInfo(val start: String, val end: String, val id: Int? = null, val vehicleCode: String? = null) {
    /** The booked rental [id] with its car's [vehicleCode], its times not known here. */
    constructor(id: Int, vehicleCode: String?) : this("", "", id, vehicleCode)

    /** The pickup time, under the name the booking flow reads it by. */
    val startDate: String get() = start

    /** The return time, under the names the booking flow and the booking card read it by. */
    val endDate: String get() = end
    val returnDate: String get() = end
}
