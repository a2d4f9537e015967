// Stand-ins for Stripe's ui-core address elements as the shrunk code names them: d_2 (an address element and the form's billing address spec: a its identifier, b its field spec or allowed countries, c..f its settings) and k1_2 (a form's layout of elements); Stripe is not served.
package Sd

class d_2(
  @JvmField val a: Any?,
  @JvmField val b: Any?,
  @JvmField val c: Any?,
  @JvmField val d: Any?,
  @JvmField val e: Any?,
  @JvmField val f: Any?,
) : R0_2(3) {
  /** An element of [spec]; bits of mask leave the rest to their defaults (none). */
  constructor(a: Any?, spec: Any?, hidden: Boolean, mask: Int) : this(a, spec, hidden, null, null, null)

  /** The billing address spec of a form, with no settings. */
  constructor() : this(null, null, null, null, null, null)

  /** The billing address element, from the initial and shipping values. */
  fun b(initialValues: Map<*, *>, shippingValues: Map<*, *>): Any = FormElement("billing_address", listOf(initialValues, shippingValues))
}

class k1_2(@JvmField val elements: List<*>)
