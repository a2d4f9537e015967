package app.core

import android.content.Intent
import android.net.Uri
import androidx.navigation.context
import app.navigation2.MessageCommand
import app.navigation2.NavigationAction
import app.navigation2.Navigator
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.webpayment.WebPaymentArgs

/**
 * The holder that the wallet and payment view models open payment pages with (type 26): [primary]
 * is the app's navigator, [secondary] its message bus. The merged TaggedHolder of the first commit
 * (TaggedHolder.kt, still left out) takes over these members when it comes in.
 */
class TaggedHolder(primary: Any?, marker: Boolean, secondary: Any?, type: Int) {
    @JvmField val type: Int = type
    @JvmField var primary: Any? = primary
    @JvmField var secondary: Any? = secondary
    @JvmField val marker: Boolean = marker

    /**
     * Opens the page that pays: in the app's web payment screen, titled paymentTitle and showing
     * notice; or, with skipWebView, in the device's browser, with the notice shown as a message.
     */
    fun openPayment(paymentUrl: String?, paymentTitle: String?, notice: String?, skipWebView: Boolean) {
        val navigator = primary as Navigator
        if (skipWebView) {
            navigator.send(NavigationAction({ navController ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(paymentUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                navController.context.startActivity(intent)
            }))
            if (notice != null) {
                navigator.send(MessageCommand(notice, true, null, false, 12))
            }
        } else {
            navigator.send(RouteArguments.command("webPaymentRoute/{argumentPlaceholder}", WebPaymentArgs(paymentUrl, paymentTitle, notice)))
        }
    }

    /**
     * Opens url, where the provider named by source adds a payment method, in the web payment
     * screen titled title; the screen then returns to returnRoute, when given.
     */
    fun open(url: String?, source: String?, returnRoute: String?, title: String?) {
        (primary as Navigator).send(
            RouteArguments.command("webPaymentRoute/{argumentPlaceholder}", WebPaymentArgs(url, title, null, returnRoute, source)),
        )
    }
}
