package tormevan.app.ui.screens.ridehistorydetails

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the ride details screen: the ride and its flow. */
@JsonClass(generateAdapter = true)
data class RideHistoryDetailsArgs(
    @JvmField val id: Int,
    @JvmField val name: String?,
)

class RideHistoryDetailsArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<RideHistoryDetailsArgs>(moshi, RideHistoryDetailsArgs::class)
