package tormevan.app.ui.screens.endride

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/**
 * The route argument of the end-ride screen: the vehicle, the ride type, the vehicle name, the
 * items to check and whether it was opened from sharing.
 */
@JsonClass(generateAdapter = true)
data class EndRideArgs(
    @JvmField val vehicleId: Int,
    @JvmField val type: String,
    @JvmField val name: String?,
    @JvmField val items: List<String>?,
    @JvmField val fromSharing: Boolean,
) {
    /** The photos the ride's end asks for, whether the photo screen may send them, and the ride's name, as the end's merged action reads them. */
    @JvmField
    val photos: List<String> = items.orEmpty()

    @JvmField
    val enabled: Boolean = fromSharing

    @JvmField
    val rideId: String? = name
}

class EndRideArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<EndRideArgs>(moshi, EndRideArgs::class)
