// Stand-in for Stripe's AddressElementActivity as the shrunk code reads it: c = its view model (lazy), d = its navigator holder (C.a = the nav controller); Stripe is not served.
package com.stripe.android.paymentsheet.addresselement

import android.app.Activity

open class AddressElementActivity : Activity() {
  @JvmField
  val c: Lazy<gd.k_2> = lazy { gd.k_2() }

  private val navigatorHolder = NavigatorHolder()

  class NavigatorHolder {
    @JvmField
    val C = NavControllerRef()
  }

  class NavControllerRef {
    @JvmField
    var a: Any? = null
  }

  companion object {
    @JvmStatic
    fun d(activity: AddressElementActivity?): NavigatorHolder = activity!!.navigatorHolder
  }
}
