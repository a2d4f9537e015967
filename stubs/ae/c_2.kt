// Stand-in for Stripe's address element's fields (not served): its address type (c), the country's places key (d), whether the optional field is left out (e), the name (h), the optional field (g), the autocomplete field (i) and the fields put before the rest (j).
package ae

import address.L0_2

class c_2(
  @JvmField val c: AddressType,
  @JvmField val d: String?,
  @JvmField val e: Boolean,
  @JvmField val g: L0_2?,
  @JvmField val h: L0_2?,
  @JvmField val i: L0_2?,
  @JvmField val j: List<L0_2>,
)
