package tormevan.app.ui.screens.paymentsuccess

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the payment success screen: its message and the route to return to. */
@JsonClass(generateAdapter = true)
data class PaymentSuccessArgs(
    @JvmField val message: String?,
    @JvmField val returnRoute: String?,
)

class PaymentSuccessArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<PaymentSuccessArgs>(moshi, PaymentSuccessArgs::class)
