package tormevan.app.ui.screens.paymentcardadded

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the card-added screen: the route to return to. */
@JsonClass(generateAdapter = true)
data class PaymentCardAddedArgs(
    @JvmField val route: String?,
)

class PaymentCardAddedArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<PaymentCardAddedArgs>(moshi, PaymentCardAddedArgs::class)
