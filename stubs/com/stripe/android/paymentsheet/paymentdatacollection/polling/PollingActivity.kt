// Stand-in for Stripe's polling screen of a payment that the rider confirms elsewhere (a payment service, not rebuilt): its view model, told when the payment failed.
package com.stripe.android.paymentsheet.paymentdatacollection.polling

import android.app.Activity
import kotlinx.coroutines.flow.MutableStateFlow

class PollingActivity : Activity() {
  val viewModel = PollingViewModel()
}

/** Whether the polled payment failed; it is never reported as paid here. */
class PollingViewModel {
  val failed = MutableStateFlow(false)

  fun handleFailure() {
    failed.value = true
  }
}
