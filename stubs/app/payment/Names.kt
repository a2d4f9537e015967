// Kept names for Stripe's PaymentSheet, PaymentLauncher and AndroidX's result launcher members, and Compose Material's colours, as the payment host's shrunk code calls them.
package app.payment

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.core.app.ActivityOptionsCompat
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult

/** PaymentLauncher.confirm */
fun PaymentLauncher.a(params: ConfirmPaymentIntentParams) = confirm(params)

/** PaymentLauncher.handleNextActionForPaymentIntent */
fun PaymentLauncher.b(clientSecret: String) = handleNextActionForPaymentIntent(clientSecret)

/** The sheet's launcher. */
val PaymentSheet.a: DefaultPaymentSheetLauncher get() = launcher

/** The launcher's result launcher, activity, lifecycle owner, application and callback. */
val DefaultPaymentSheetLauncher.a: Any get() = resultLauncher
val DefaultPaymentSheetLauncher.b: Any get() = activity
val DefaultPaymentSheetLauncher.c: Any get() = lifecycleOwner
val DefaultPaymentSheetLauncher.d: Any get() = application
val DefaultPaymentSheetLauncher.e: Any get() = callback

/** ActivityResultLauncher.launch(input, options) */
fun ActivityResultLauncher<Any?>.a(input: Any?, options: ActivityOptionsCompat?) = launch(input, options)

/** Colors.primary */
fun Colors.d(): Color = primary

/** Colors.surface */
fun Colors.a(): Color = surface

/** PaymentSheet.Colors.defaultLight */
val PaymentSheet.Colors.Companion.l: PaymentSheet.Colors get() = PaymentSheet.Colors.defaultLight

/** The one Canceled result. */
val PaymentSheetResult.Canceled.a: PaymentSheetResult.Canceled get() = this
