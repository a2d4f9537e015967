// Stand-ins for Stripe's ui-core address elements as the shrunk code names them: d_2 (an address element: a its identifier, b its field spec or allowed countries, c..f its settings) and k1_2 (a form's layout of elements); Stripe is not served.
package Sd

class d_2(
  @JvmField val a: Any?,
  @JvmField val b: Any?,
  @JvmField val c: Any?,
  @JvmField val d: Any?,
  @JvmField val e: Any?,
  @JvmField val f: Any?,
) {
  /** An element of [spec]; bits of mask leave the rest to their defaults (none). */
  constructor(a: Any?, spec: Any?, hidden: Boolean, mask: Int) : this(a, spec, hidden, null, null, null)
}

class k1_2(@JvmField val elements: List<*>)
