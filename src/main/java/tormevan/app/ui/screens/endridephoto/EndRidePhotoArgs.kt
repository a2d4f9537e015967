package tormevan.app.ui.screens.endridephoto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/**
 * The route argument of the end-ride photo screen: whether the ride was ended from the sharing
 * screens, what to photograph (one photo each), the vehicle's name and the vehicle.
 */
@JsonClass(generateAdapter = true)
data class EndRidePhotoArgs(
    @JvmField val enabled: Boolean,
    @JvmField val photos: List<String>?,
    @JvmField val name: String?,
    @JvmField val vehicleId: Int,
) {
    companion object {
        const val ROUTE = "endRidePhotoRoute/{argumentPlaceholder}"
    }
}

class EndRidePhotoArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<EndRidePhotoArgs>(moshi, EndRidePhotoArgs::class)
