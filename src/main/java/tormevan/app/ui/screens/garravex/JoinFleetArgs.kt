package tormevan.app.ui.screens.garravex

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/**
 * The route argument of the join-fleet screen: the kind of fleet that the code opens (SHARING, or
 * RENTAL for private rental fleets), which the fleet list hands on as its fleet code.
 */
@JsonClass(generateAdapter = true)
data class JoinFleetArgs(
    @JvmField val type: String,
) {
    val fleetCode: String get() = type
}

class JoinFleetArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<JoinFleetArgs>(moshi, JoinFleetArgs::class)
