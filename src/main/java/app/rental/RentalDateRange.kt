package app.rental

/** The pickup and return times that the rider picked in the calendar. */
data class RentalDateRange(val startDate: String, val endDate: String)
