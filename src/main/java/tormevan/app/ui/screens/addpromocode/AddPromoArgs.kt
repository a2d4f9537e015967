package tormevan.app.ui.screens.addpromocode

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the add-promo-code screen: the payment mode it opens for. */
@JsonClass(generateAdapter = true)
data class AddPromoArgs(
    @JvmField val paymentMode: String?,
)

class AddPromoArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<AddPromoArgs>(moshi, AddPromoArgs::class)
