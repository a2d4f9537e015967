package tormevan.app.ui.screens.paymentaddcard

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/**
 * The route argument of the add-card screen: the route to return to, where it was opened from and
 * the payment mode.
 */
@JsonClass(generateAdapter = true)
data class AddPaymentCardArgs(
    @JvmField val returnRoute: String? = null,
    @JvmField val source: String? = null,
    @JvmField val paymentMode: String? = null,
)

class AddPaymentCardArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<AddPaymentCardArgs>(moshi, AddPaymentCardArgs::class)
