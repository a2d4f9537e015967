package tormevan.app.ui.screens.rentalcalendar

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/**
 * The route argument of the rental calendar: the pick-up and return times it opens on (ISO-8601
 * local date-times), and, when it moves the return of a booked rental, the latest return it offers
 * and that rental's id.
 */
@JsonClass(generateAdapter = true)
data class CalendarDialogArgs(
    @JvmField val pickUpTime: String?,
    @JvmField val returnTime: String?,
    @JvmField val defaultDateTime: String? = null,
    @JvmField val rentId: Int? = null,
) {
    /** The pick-up time the calendar opens on. */
    val startDateTime: String? get() = pickUpTime

    /** The return time the calendar opens on. */
    val endDateTime: String? get() = returnTime

    /** The latest return, when the calendar moves the return of a booked rental. */
    val selectedDateTime: String? get() = defaultDateTime

    /** Set when only the return date is picked: the latest return offered. */
    val returnDate: String? get() = defaultDateTime
}

class CalendarDialogArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<CalendarDialogArgs>(moshi, CalendarDialogArgs::class)
