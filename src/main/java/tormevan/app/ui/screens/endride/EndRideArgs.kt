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
)

class EndRideArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<EndRideArgs>(moshi, EndRideArgs::class)
