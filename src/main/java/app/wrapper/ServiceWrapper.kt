package app.wrapper

import app.compose.bridge.PaymentMethodNavigator
import app.navigation2.Navigator
import app.ui.showApiError
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs

/** Opens the app's services that a screen hands the rider on to. */
class ServiceWrapper(@JvmField val navigator: Navigator) {
    /**
     * Opens the payment methods for the [flow] (TAXI, SHARING, ...) that needs one, and tells the
     * rider why: [title] over [message], with its [details].
     */
    fun openPaymentMethods(flow: String, message: String?, details: String?, title: String?) {
        navigator.navigate(PaymentMethodNavigator.destination(PaymentMethodArgs(origin = flow, openedAutomatically = true)))
        showApiError(navigator, title, listOfNotNull(message, details).joinToString("\n").ifEmpty { null })
    }
}
