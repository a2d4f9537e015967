package tormevan.app.ui.screens.ridehistorylist

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the ride history list: the kind of rides it lists. */
@JsonClass(generateAdapter = true)
data class RideHistoryListArgs(
    @JvmField val type: String,
)

class RideHistoryListArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<RideHistoryListArgs>(moshi, RideHistoryListArgs::class)
