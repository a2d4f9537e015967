// Stand-in for Stripe's Google Pay readiness check (GooglePayRepository over Play services' isReadyToPay): ready, as Play services say they are available, unless a test's own call says otherwise.
package com.stripe.android.googlepaylauncher

enum class GooglePayEnvironment { Production, Test }

class GooglePayRepository(val environment: GooglePayEnvironment) {
  fun isReady(): Boolean = ready

  companion object {
    /** Whether this device has Google Pay set up. */
    @Volatile
    @JvmStatic
    var ready: Boolean = true
  }
}
