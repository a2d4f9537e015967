package tormevan.app.ui.screens.welnotia

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/**
 * The route argument of the ride rating screen: the ride's name and pick-up time, the rider and
 * the ride type.
 */
@JsonClass(generateAdapter = true)
data class WelnoTiaArgs(
    @JvmField val title: String?,
    @JvmField val pickupAtMs: Long,
    @JvmField val riderId: Int,
    @JvmField val type: String,
)

class WelnoTiaArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<WelnoTiaArgs>(moshi, WelnoTiaArgs::class)
