package tormevan.app.ui.screens.taxicancelbooking

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the cancel-taxi-booking screen: the booking. */
@JsonClass(generateAdapter = true)
data class CancelTaxiBookingArgs(
    @JvmField val id: Int,
)

class CancelTaxiBookingArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<CancelTaxiBookingArgs>(moshi, CancelTaxiBookingArgs::class)
