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
    constructor(organizationId: Int) : this(null, organizationId)

    /** A new account when organizationId is null. */
    constructor(organizationId: Int?, unused: Unit = Unit) : this(null, organizationId)
}

class RenlaLorArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<RenlaLorArgs>(moshi, RenlaLorArgs::class)
