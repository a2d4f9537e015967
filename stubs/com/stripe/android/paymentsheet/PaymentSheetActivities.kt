// Stand-ins for Stripe's payment sheet activities (a payment service's own screens, not rebuilt): PaymentOptionsActivity and PaymentSheetActivity, with their view model (f: R.b = the forms they show) and the sheet's result (h).
package com.stripe.android.paymentsheet

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.MutableStateFlow

/** A payment sheet screen's view model: R.b holds the forms it shows. */
class SheetScreenViewModel {
  @JvmField
  val R = Forms()

  class Forms {
    @JvmField
    val b = MutableStateFlow<List<nd.p_2>>(emptyList())
  }
}

open class PaymentOptionsActivity : ComponentActivity() {
  private val viewModel = SheetScreenViewModel()

  fun f(): SheetScreenViewModel = viewModel
}

open class PaymentSheetActivity : ComponentActivity() {
  private val viewModel = SheetScreenViewModel()

  fun f(): SheetScreenViewModel = viewModel

  /** Hands [result] back to the app that opened the sheet. */
  fun h(result: app.paymentsheet.I1_2) {
    setResult(Activity.RESULT_OK, Intent().putExtra("extra_activity_result", result))
  }
}
