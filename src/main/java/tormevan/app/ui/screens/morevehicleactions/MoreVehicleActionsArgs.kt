package tormevan.app.ui.screens.morevehicleactions

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/**
 * The route argument of the more-vehicle-actions sheet: the vehicle and whether its ride is
 * paused.
 */
@JsonClass(generateAdapter = true)
data class MoreVehicleActionsArgs(
    @JvmField val vehicleId: Int,
    @JvmField val vehicleCode: String,
    @JvmField val vehicleTypeId: Int?,
    @JvmField val isPaused: Boolean,
) {
    /** [vehicleId], under the name that the sheet's actions read it by. */
    val id: Int get() = vehicleId
}

class MoreVehicleActionsArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<MoreVehicleActionsArgs>(moshi, MoreVehicleActionsArgs::class)
