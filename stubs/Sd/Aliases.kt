// Stand-ins for Stripe's form elements as the shrunk code reads them: G_2 (an element, a = its identifier; a dropdown's with its options), p0_2 (a card number element, a = its view model), and e0_2, the callback that Stripe's card form hands a card scan's result to; Stripe is not served.
package Sd

import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult

class G_2(@JvmField val a: Any?) {
  /** A dropdown element: its identifier, options and the value it starts at. */
  constructor(identifier: Any?, options: List<*>, initialValue: String?) : this(identifier) {
    this.options = options
    this.initialValue = initialValue
  }

  @JvmField var options: List<*>? = null
  @JvmField var initialValue: String? = null
}

class p0_2(@JvmField val a: Any?)

typealias e0_2 = (CardScanSheetResult?) -> Unit
