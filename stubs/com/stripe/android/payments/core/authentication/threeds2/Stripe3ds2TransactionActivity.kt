// Stand-in for Stripe's 3-D Secure 2 challenge activity (a payment service's own screen, not rebuilt): f hands the challenge's result back and closes it.
package com.stripe.android.payments.core.authentication.threeds2

import android.app.Activity
import android.content.Intent

open class Stripe3ds2TransactionActivity : Activity() {
  /** Closes with the challenge's [result]. */
  fun f(result: Tc.b_2) {
    setResult(RESULT_OK, Intent().putExtra("challenge_result", result.toString()))
    finish()
  }

  companion object {
    /** A static int of the class that the shrunk code reads and drops. */
    @JvmField
    val e: Int = 0
  }
}
