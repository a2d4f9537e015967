// Stand-in for Stripe's Google Pay payment activity (a payment service's own screen, not rebuilt): its error reporter (c) and view model (g), as the app's result callback reads them.
package com.stripe.android.googlepaylauncher

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

open class GooglePayLauncherActivity : ComponentActivity() {
  @JvmField
  val c: Lazy<Zc.f_2> = lazy { Zc.f_2.LOG }

  fun g(): xc.B_2 = ViewModelProvider.create(this)[xc.B_2::class]

  companion object {
    /** A static int of the class that the shrunk code reads and drops. */
    @JvmField
    val e: Int = 0
  }
}
