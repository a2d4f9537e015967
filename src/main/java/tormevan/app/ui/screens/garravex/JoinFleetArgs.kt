package tormevan.app.ui.screens.garravex

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the join-fleet screen: the fleet code. */
@JsonClass(generateAdapter = true)
data class JoinFleetArgs(
    @JvmField val fleetCode: String,
)

class JoinFleetArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<JoinFleetArgs>(moshi, JoinFleetArgs::class)
