package tormevan.app.ui.screens.reportdamage

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the damage report screen: the vehicle or rental. */
@JsonClass(generateAdapter = true)
data class ReportDamageArgs(
    @JvmField val id: Int,
)

class ReportDamageArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<ReportDamageArgs>(moshi, ReportDamageArgs::class)
