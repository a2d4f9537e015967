/*
 * Holds the taxi calendar's single boolean route argument and ties it to the shared
 * screen-argument JSON adapter.
 */
package tormevan.app.ui.screens.taxicalendar

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the taxi calendar. */
@JsonClass(generateAdapter = true)
data class TaxiCalendarArgs(
    @JvmField val calendarFlag: Boolean,
)

/**
 * Adds no logic of its own; it hands the Moshi instance and this argument class to the shared base
 * adapter.
 */
class TaxiCalendarArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<TaxiCalendarArgs>(moshi, TaxiCalendarArgs::class)
