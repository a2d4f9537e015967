package tormevan.app.ui.screens.mandatoryupdate

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the mandatory update dialog: where the app's update is (null: the app's store page). */
@JsonClass(generateAdapter = true)
data class MandatoryUpdateArgs(
    @JvmField val updateLink: String?,
)

class MandatoryUpdateArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<MandatoryUpdateArgs>(moshi, MandatoryUpdateArgs::class)
