package app.payment.success

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.compose.bridge.PaymentSuccessScreen

/**
 * The content of paymentSuccessRoute: the first commit's payment success dialog, with its view
 * model from the app's view-model factory.
 */
object PaymentSuccessComposables {
    @JvmField
    val composable: @Composable (NavBackStackEntry) -> Unit = {
        PaymentSuccessScreen()
    }
}
