package tormevan.app.ui.screens.webpayment

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/**
 * The route argument of the web payment screen: the page, its title, the notice to show, and where
 * it returns to.
 */
@JsonClass(generateAdapter = true)
data class WebPaymentArgs(
    @JvmField val url: String?,
    @JvmField val title: String?,
    @JvmField val notice: String?,
    @JvmField val returnRoute: String? = null,
    @JvmField val source: String? = null,
)

class WebPaymentArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<WebPaymentArgs>(moshi, WebPaymentArgs::class)
