package tormevan.app.ui.screens.taxicancelride

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the cancel-taxi-ride screen: the ride. */
@JsonClass(generateAdapter = true)
data class CancelTaxiRideArgs(
    @JvmField val rideId: Int,
)

class CancelTaxiRideArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<CancelTaxiRideArgs>(moshi, CancelTaxiRideArgs::class)
