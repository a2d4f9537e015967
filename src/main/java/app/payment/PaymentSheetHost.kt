package app.payment

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.stripe.android.payments.paymentlauncher.rememberPaymentLauncher
import com.stripe.android.paymentsheet.rememberPaymentSheet
import payment2.PaymentMethodViewModel

/**
 * Carries out, with Stripe, what the payment methods screen's view model asks for (see
 * PaymentActionCollector): the sheet that adds a card, confirming an intent, and the card's next
 * action (3-D Secure); their results go back to the view model. Without a Stripe key there is
 * nothing to carry out.
 */
@Composable
internal fun PaymentSheetHost(viewModel: PaymentMethodViewModel, route: String) {
    val response by viewModel.responseState.collectAsState()
    val current = response ?: return
    val publishableKey = current.stripePublicKey ?: return
    val isProcessing = remember { mutableStateOf(false) }
    val clientSecret = remember { mutableStateOf("") }
    val launcher = rememberPaymentLauncher(publishableKey) { result -> viewModel.onPaymentLauncherResult(result, clientSecret.value) }
    val sheetCallback = remember(viewModel) {
        object : PaymentSheetCallback() {
            override fun onCompleted() = viewModel.onPaymentSheetResult(com.stripe.android.paymentsheet.PaymentSheetResult.Completed)

            override fun onCanceled() = viewModel.onStripePaymentResultCanceled()

            override fun onFailed(error: Throwable) = viewModel.onStripePaymentResultError()
        }
    }
    val sheet = rememberPaymentSheet(sheetCallback)
    val colors = MaterialTheme.colors
    LaunchedEffect(viewModel, launcher, sheet) {
        PaymentActionCollectJob(
            viewModel.eventChannel,
            viewModel.navigator,
            route,
            launcher,
            colors,
            sheet,
            current.merchantName,
            isProcessing,
            clientSecret,
        )(this)
    }
}
