// Stand-in for Stripe's address element controller (Stripe is not served): k = the fields' current values by identifier (address.L_2), b = their initial values, m = whether they all still hold their initial values (or the box that says so is ticked), g = the element told first of a change while e (hidden) is false.
package ae

class c_2 {
  @JvmField
  val k: MutableMap<Any?, Any?> = LinkedHashMap<Any?, Any?>()

  @JvmField
  val b: MutableMap<Any?, Any?> = LinkedHashMap<Any?, Any?>()

  @JvmField
  var m: Boolean? = true

  @JvmField
  var e: Boolean = false

  @JvmField
  var g: Any? = null
}
