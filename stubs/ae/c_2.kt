// Stand-in for Stripe's address element controller (Stripe is not served): k = the fields' current values by identifier (address.L_2), m = whether they all still hold their initial values.
package ae

class c_2 {
  @JvmField
  val k: MutableMap<Any?, Any?> = LinkedHashMap<Any?, Any?>()

  @JvmField
  var m: Boolean = true
}
