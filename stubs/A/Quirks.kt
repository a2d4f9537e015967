// Stand-ins for CameraX's quirks (not served): the set of a device's quirks (b_2, looked up by class), which as Stripe's resolvable text (made with a kind and its arguments) also names a text; a JPEG quirks extension (d_2, its quirk b).
package A

/** A device's quirks ([d] looks one up by its class); made with [kind] and [args] it is a text with its format arguments. */
class b_2(@JvmField val kind: Int, @JvmField val args: Array<Any?>, private val quirks: List<Any> = emptyList()) {
  fun d(type: Class<*>): Any? = quirks.firstOrNull { type.isInstance(it) }
}

/** The JPEG quirk ([b], an N.d_2) among [quirks], if the device has it. */
class d_2(quirks: b_2) {
  @JvmField
  val b: Any? = quirks.d(N.d_2::class.java)
}
