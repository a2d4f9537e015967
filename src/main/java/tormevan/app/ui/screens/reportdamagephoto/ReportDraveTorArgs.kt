package tormevan.app.ui.screens.reportdamagephoto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the damage photo screen: whether no photo was taken yet. */
@JsonClass(generateAdapter = true)
data class ReportDraveTorArgs(
    @JvmField val noPhotoTaken: Boolean,
)

class ReportDraveTorArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<ReportDraveTorArgs>(moshi, ReportDraveTorArgs::class)
