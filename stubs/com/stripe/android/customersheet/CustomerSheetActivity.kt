// Stand-in for Stripe's customer sheet activity (a payment service's own screen, not rebuilt): g() = its view model; e is its companion.
package com.stripe.android.customersheet

import androidx.activity.ComponentActivity

open class CustomerSheetActivity : ComponentActivity() {
  private val viewModel = qc.Y_2()

  fun g(): qc.Y_2 = viewModel

  companion object e
}
