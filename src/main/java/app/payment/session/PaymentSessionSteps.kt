package app.payment.session

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.core.PaymentLauncher
import kotlin.coroutines.Continuation

/** The payment's session: the page at [url], checked to be a web address. */
class PaymentSessionTask(private val launcher: PaymentLauncher, private val url: String?, completion: Continuation<*>?) : suspend () -> String {
    override suspend fun invoke(): String {
        val address = requireNotNull(url) { "No payment page" }
        require(address.startsWith("https://") || address.startsWith("http://")) { "Not a web address: $address" }
        return address
    }
}

/** Shows the session's page in the rider's browser, from [activity], and hands its address to [onShown]. */
class PaymentPresentTask(
    private val activity: Activity,
    private val onShown: (Any?) -> Any?,
    completion: Continuation<*>?,
) : suspend (String) -> Unit {
    override suspend fun invoke(url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        onShown(url)
    }
}
