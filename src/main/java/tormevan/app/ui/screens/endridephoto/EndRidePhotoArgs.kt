package tormevan.app.ui.screens.endridephoto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the end-ride photo screen. */
@JsonClass(generateAdapter = true)
data class EndRidePhotoArgs(
    @JvmField val enabled: Boolean,
    @JvmField val photos: List<String>?,
    @JvmField val rideId: Int,
    @JvmField val vehicleId: Int,
)

class EndRidePhotoArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<EndRidePhotoArgs>(moshi, EndRidePhotoArgs::class)
