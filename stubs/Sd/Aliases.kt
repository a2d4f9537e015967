// Stand-ins for Stripe's form elements as the shrunk code reads them: G_2 (an element, a = its identifier, b = its items; a dropdown's with its options), E_2 and E1_2 (elements with their identifiers), P_2 (the billing address element's arguments), O_2 (the billing address's fields), p0_2 (a card number element, a = its view model), e0_2, the callback that Stripe's card form hands a card scan's result to, c0_2 (the card form's details), a0_2 (its title's semantics) and Y_2 (a section of payment method fields); Stripe is not served.
package Sd

import androidx.compose.ui.semantics.heading
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult

class G_2(@JvmField val a: Any?) {
  /** A dropdown element: its identifier, options and the value it starts at. */
  constructor(identifier: Any?, options: List<*>, initialValue: String?) : this(identifier) {
    this.options = options
    this.initialValue = initialValue
    this.b = options
  }

  @JvmField var options: List<*>? = null
  @JvmField var initialValue: String? = null

  /** The element's items (le.A_2: a = a label, b = its value). */
  @JvmField
  var b: Any? = emptyList<Any?>()
}

class p0_2(@JvmField val a: Any?)

/** The card form's callback for a card scan's result: the form's details keep the last result. */
class e0_2(private val details: c0_2) : (CardScanSheetResult?) -> Unit {
  override fun invoke(result: CardScanSheetResult?) {
    details.scanResult = result
  }
}

/** The card form's details: a = its card field (c = the field's controller), b = whether a card may be scanned. */
class c0_2(@JvmField val a: CardField, @JvmField val b: Boolean) {
  var scanResult: CardScanSheetResult? = null
}

/** A card field of the form and its controller (c). */
class CardField(@JvmField val c: Any?)

/** The semantics of the card form's title. */
object a0_2 {
  @JvmField
  val q: androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit = { heading() }
}

/** An element whose identifier is e. */
class E_2(@JvmField val e: Any?)

/** An element whose identifier is d. */
class E1_2(@JvmField val d: Any?)

/** The billing address element's arguments: p = how it collects the address. */
class P_2(@JvmField val p: Any?)

/** The billing address's fields, in order (a). */
object O_2 {
  @JvmField
  val a: List<Yd.n_2> = Yd.n_2.entries
}

/** A form section of payment method fields (e = its fields). */
class Y_2(@JvmField val e: List<address.FormField>)
