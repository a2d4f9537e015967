/*
 * Handles payment actions one at a time: it waits and then navigates when a payment finishes,
 * starts or resumes confirmation through paymentLauncher, or opens a styled PaymentSheet for a
 * client secret. The caller passes in clientSecretState. A RequiresAction sets it to that secret,
 * and a ConfirmPaymentIntent clears it to an empty string. Because emit suspends in the finished
 * case, later actions wait until that navigation has happened.
 */
package app.payment

import android.app.Activity
import android.app.ActivityOptions
import android.app.Application
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.Colors
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.LifecycleOwner
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetContractV2
import com.stripe.android.paymentsheet.PaymentSheetResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import xc.K_2

class PaymentActionCollector(
    private val navigator: K_2,
    private val route: String,
    private val paymentLauncher: PaymentLauncher,
    private val colors: Colors,
    private val paymentSheet: PaymentSheet,
    private val merchantName: String,
    private val isProcessing: MutableState<Boolean>,
    private val clientSecretState: MutableState<String>,
) : FlowCollector<PaymentAction> {

    override suspend fun emit(value: PaymentAction) {
        when (value) {
            is PaymentFinished -> {
                // Wait until the observed state lets the flow through, then navigate.
                D0.o3_2(snapshotFlow(Di.i_2(isProcessing, 2)), 12).first()
                // Navigation happens only after the wait above, using route and the finished
                // payment's id.
                navigator.a(route, null, value.id, null)
            }
            is RequiresAction -> {
                // The secret is stored before the launcher is called, so readers of the state
                // already see it when the launch starts.
                clientSecretState.value = value.clientSecret
                paymentLauncher.b(value.clientSecret)
            }
            is OpenAddPaymentMethod -> {
                val primaryColor = colors.d()
                val surfaceColor = colors.a()
                val accentColor = colors.d()
                // The surface ARGB value is computed once and fills two of the five button color
                // slots.
                val surfaceArgb = surfaceColor.toArgb()
                val buttonColors = PaymentSheet.PrimaryButtonColors(
                    primaryColor.toArgb(),
                    surfaceArgb,
                    accentColor.toArgb(),
                    Xd.k_2.a.toArgb(),
                    surfaceArgb,
                )
                val clientSecret = value.paymentIntentClientSecret
                val primaryButton = PaymentSheet.BillingDetailsCollectionConfiguration(2, 2, 2, 2, 16)
                val shapes = PaymentSheet.Colors.l
                val borders = PaymentSheet.Shapes(12.0f, 1.0f)
                val typography = PaymentSheet.Typography(1.1f, 2131296259)
                val buttonShape = PaymentSheet.PrimaryButtonShape(24.0f, 0.0f)
                val buttonTypography = PaymentSheet.PrimaryButtonTypography(2131296257, 16.0f)
                val buttonStyle = PaymentSheet.PrimaryButton(buttonColors, buttonColors, buttonShape, buttonTypography)
                val appearance = PaymentSheet.Appearance(shapes, shapes, borders, typography, buttonStyle)
                val configuration = PaymentSheet.Configuration(
                    merchantName, null, null, null, dc.a_2.b, null, false, false, appearance, null,
                    primaryButton, dc.a_2.e, true, dc.a_2.d, dc.a_2.f, 1,
                )
                val mode = PaymentSheet.InitializationMode.PaymentIntent(clientSecret)
                val launcher = paymentSheet.a
                // If the window is null, the status bar color passed on is null too.
                val window = (launcher.b as Activity).window
                val statusBarColor = window?.statusBarColor
                val args = PaymentSheetContractV2.Args(mode, configuration, statusBarColor, true)
                // Custom enter and exit animations for the sheet's activity are built from the
                // application context.
                val options = ActivityOptions.makeCustomAnimation(
                    (launcher.d as Application).applicationContext,
                    2130772033,
                    2130772034,
                )
                val launchOptions = b7.l(options)
                try {
                    (launcher.a as ActivityResultLauncher<Any?>).a(args, launchOptions)
                } catch (e: IllegalStateException) {
                    // Only IllegalStateException is caught here. The message names the host's
                    // lifecycle state, for example "The host activity is not in a valid state
                    // (DESTROYED)."
                    val message = "The host activity is not in a valid state (" +
                        (launcher.c as LifecycleOwner).lifecycle.currentState + ")."
                    val result = PaymentSheetResult.Failed(IllegalStateException(message, e))
                    val callback = launcher.e as PaymentSheetCallback
                    // The callback runs only when the result equals PaymentSheetResult.Canceled.a. Otherwise nothing is
                    // reported here.
                    if (result == PaymentSheetResult.Canceled.a) {
                        callback.onCanceled()
                    }
                }
            }
            is ConfirmPaymentIntent -> {
                // Clearing the secret first shows that no action-required step is pending while
                // the new confirmation runs.
                clientSecretState.value = ""
                paymentLauncher.a(value.params)
            }
        }
    }
}
