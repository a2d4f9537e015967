package tormevan.app.ui.screens.reservation

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the reservation screen: the vehicle to reserve. */
@JsonClass(generateAdapter = true)
data class ReservationArgs(
    @JvmField val vehicleId: Int,
    @JvmField val vehicleCode: String,
    @JvmField val vehicleTypeId: Int?,
)

class ReservationArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<ReservationArgs>(moshi, ReservationArgs::class)
