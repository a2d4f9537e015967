package tormevan.app.ui.screens.home.taxi.requestride

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter
import tormevan.rider.data.taxi.Place

/** The route argument of the taxi request screen: the places of the ride. */
@JsonClass(generateAdapter = true)
data class TaxiRequestRideArgs(
    @JvmField val places: List<Place>,
)

class TaxiRequestRideArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<TaxiRequestRideArgs>(moshi, TaxiRequestRideArgs::class)
