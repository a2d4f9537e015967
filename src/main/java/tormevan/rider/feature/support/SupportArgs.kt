package tormevan.rider.feature.support

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the support screen: the ride it is opened for, and its vehicle's symbol. */
@JsonClass(generateAdapter = true)
data class SupportArgs(
    @JvmField val tripId: Int?,
    @JvmField val symbol: String?,
)

class SupportArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<SupportArgs>(moshi, SupportArgs::class)
