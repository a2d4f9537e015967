/*
 * Holds the start and end strings of a chosen rental date range.
 */
package app.rent

data class DateRange(
    @JvmField val startDate: String,
    @JvmField val endDate: String,
) {
    override fun toString(): String = "DateSelected(startDate=$startDate, endDate=$endDate)"
}
