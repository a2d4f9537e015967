// Stand-in for Stripe's address element's fields and controller (not served): its address type (c), the country's places key (d), whether the optional field is left out (e), the name (h), the optional field (g), the autocomplete field (i) and the fields put before the rest (j); k = the fields' current values by identifier (address.L_2), b = their initial values, m = whether they all still hold their initial values (or the box that says so is ticked).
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
) {
  @JvmField
  val k: MutableMap<Any?, Any?> = LinkedHashMap<Any?, Any?>()

  @JvmField
  val b: MutableMap<Any?, Any?> = LinkedHashMap<Any?, Any?>()

  @JvmField
  var m: Boolean? = true
}
