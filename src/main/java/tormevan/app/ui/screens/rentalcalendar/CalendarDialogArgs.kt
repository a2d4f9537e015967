package tormevan.app.ui.screens.rentalcalendar

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/**
 * The route argument of the rental calendar: the pick-up and return times and the time it starts
 * at.
 */
@JsonClass(generateAdapter = true)
data class CalendarDialogArgs(
    @JvmField val pickUpTime: Long?,
    @JvmField val returnTime: Long?,
    @JvmField val defaultDateTime: Long? = null,
)

class CalendarDialogArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<CalendarDialogArgs>(moshi, CalendarDialogArgs::class)
