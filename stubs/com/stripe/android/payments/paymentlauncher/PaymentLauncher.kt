// Stand-in for Stripe's PaymentLauncher (confirms a payment intent with Stripe, and carries out its next action such as 3-D Secure): it completes nothing by itself; a test's own call to finish gives the result of what it was last asked to do.
package com.stripe.android.payments.paymentlauncher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.stripe.android.model.ConfirmPaymentIntentParams

sealed class PaymentResult {
  object Completed : PaymentResult()

  object Canceled : PaymentResult()

  data class Failed(val throwable: Throwable) : PaymentResult() {
    /** The failure, under the name that the merged callbacks read it by. */
    val error get() = throwable
  }
}

fun interface PaymentResultCallback {
  fun onPaymentResult(paymentResult: PaymentResult)
}

class PaymentLauncher(val publishableKey: String, private val callback: PaymentResultCallback) {
  /** The intent params it was last asked to confirm. */
  var confirmed: ConfirmPaymentIntentParams? = null

  /** The client secret of the intent whose next action it was last asked to carry out. */
  var nextActionFor: String? = null

  fun confirm(params: ConfirmPaymentIntentParams) {
    confirmed = params
    pending = this
  }

  fun handleNextActionForPaymentIntent(clientSecret: String) {
    nextActionFor = clientSecret
    pending = this
  }

  /** Ends what it was asked to do with result, as Stripe and the rider would. */
  fun finish(result: PaymentResult) {
    pending = null
    callback.onPaymentResult(result)
  }

  companion object {
    /** The launcher with a confirmation or next action under way, until a test's call to finish. */
    @Volatile
    @JvmStatic
    var pending: PaymentLauncher? = null
  }
}

@Composable
fun rememberPaymentLauncher(publishableKey: String, callback: PaymentResultCallback): PaymentLauncher =
  remember(publishableKey, callback) { PaymentLauncher(publishableKey, callback) }
