// Stand-ins for Stripe's address element as the shrunk code names it: k_2 (its view model; C.b = the sheet's dismissal), b_2 (kind 0: its back press, which closes the activity); Stripe is not served.
package gd

import android.app.Activity

class k_2 {
  @JvmField
  val C = Navigator()

  class Navigator {
    @JvmField
    var b: Any? = null
  }
}

class b_2(private val activity: Activity, private val kind: Int) : () -> Unit {
  override fun invoke() {
    activity.finish()
  }
}
