package tormevan.app.ui.screens.home.taxi.chooseonmap

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter
import tormevan.rider.data.taxi.Place

/** The route argument of the taxi place-on-map screen: the places of the ride so far and the stop ([index]) the point on the map goes to. */
@JsonClass(generateAdapter = true)
data class TaxiChoosePlaceOnMapArgs(
    @JvmField val places: List<Place>,
    @JvmField val index: Int,
)

class TaxiChoosePlaceOnMapArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<TaxiChoosePlaceOnMapArgs>(moshi, TaxiChoosePlaceOnMapArgs::class)
