package tormevan.app.ui.screens.renlalor

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the corporate account screen: the flow and the organization. */
@JsonClass(generateAdapter = true)
data class RenlaLorArgs(
    @JvmField val flow: String?,
    @JvmField val organizationId: Int?,
) {
    /** A new account of the flow. */
    constructor(flow: String?) : this(flow, null)
}

class RenlaLorArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<RenlaLorArgs>(moshi, RenlaLorArgs::class)
