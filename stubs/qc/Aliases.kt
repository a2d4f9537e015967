// Stand-ins for Stripe's customer sheet view model (Y_2: i = handles a view action, providePaymentMethodName) and its mandate text action (F_2); Stripe is not served.
package qc

import nc.b_2

class F_2(@JvmField val reason: b_2, @JvmField val markLink: Boolean)

class Y_2 {
  /** The last action handled. */
  @JvmField
  var lastAction: Any? = null

  fun i(action: Any?) {
    lastAction = action
  }

  /** The name that a payment method's [code] is shown by: the code itself, as Stripe's names are its own. */
  fun providePaymentMethodName(code: String?): String = code.orEmpty()
}
