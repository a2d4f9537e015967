// Stand-ins for Stripe's card security code recollection as the shrunk code names it (Stripe is not served): w_2 (its screen's state: a = the card's last four digits, b = whether it is test mode, c = whether the code is still needed), v_2 (its view model: handleViewAction keeps the last action).
package sd

class w_2(@JvmField val a: String, @JvmField val b: Boolean, @JvmField val c: Boolean)

class v_2 {
  /** The last action handled. */
  @JvmField
  var lastAction: Any? = null

  fun handleViewAction(action: Any?) {
    lastAction = action
  }
}
