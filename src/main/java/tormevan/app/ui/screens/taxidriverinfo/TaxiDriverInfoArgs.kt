package tormevan.app.ui.screens.taxidriverinfo

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the driver info screen: the trip and the text it was opened with. */
@JsonClass(generateAdapter = true)
data class TaxiDriverInfoArgs(
    @JvmField val id: Int,
    @JvmField val text: String,
)

class TaxiDriverInfoArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<TaxiDriverInfoArgs>(moshi, TaxiDriverInfoArgs::class)
