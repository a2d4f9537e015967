package tormevan.app.ui.screens.home.taxi.lookingdriver

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/**
 * The route argument of the looking-for-driver screen: the requested ride, its points, its
 * category and the server time.
 */
@JsonClass(generateAdapter = true)
data class TaxiLookingDriverArgs(
    @JvmField val rideId: Int,
    @JvmField val points: List<LatLng>,
    @JvmField val categoryId: Int,
    @JvmField val serverTime: Long,
)

class TaxiLookingDriverArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<TaxiLookingDriverArgs>(moshi, TaxiLookingDriverArgs::class)
