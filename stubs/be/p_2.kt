// Stand-in for Stripe's payment sheet event reporter as the shrunk code names it (b: the sheet is dismissed, reported to the log); Stripe is not served.
package be

import android.util.Log

class p_2 {
  fun b() {
    Log.d("PaymentSheet", "dismissed")
  }
}
