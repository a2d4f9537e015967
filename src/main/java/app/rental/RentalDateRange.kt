package app.rental

/** The pickup and return times that the rider picked in the calendar. */
data class RentalDateRange(val startDate: String, val endDate: String)

/** The dates picked last; each pick, the same dates again too, is handed to [onPick]. */
class PickedDates(private val onPick: (RentalDateRange) -> Unit) {
    var value: RentalDateRange? = null
        set(range) {
            field = range
            range?.let(onPick)
        }
}
