package tormevan.app.ui.screens.home.taxi.ride

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the taxi ride screen: the ride. */
@JsonClass(generateAdapter = true)
data class TaxiRideArgs(
    @JvmField val rideId: Int,
) {
    /** The ride's id, as the merged callbacks read it. */
    val id get() = rideId
}

class TaxiRideArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<TaxiRideArgs>(moshi, TaxiRideArgs::class)
