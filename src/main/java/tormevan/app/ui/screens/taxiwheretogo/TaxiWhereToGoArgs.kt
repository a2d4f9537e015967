package tormevan.app.ui.screens.taxiwheretogo

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the where-to-go screen: the setting it opens with. */
@JsonClass(generateAdapter = true)
data class TaxiWhereToGoArgs(
    @JvmField val param: Int,
)

class TaxiWhereToGoArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<TaxiWhereToGoArgs>(moshi, TaxiWhereToGoArgs::class)
