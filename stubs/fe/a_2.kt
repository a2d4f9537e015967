// Stand-in for Stripe's FormFieldEntry (a form field's value and whether it is complete); Stripe is not served.
package fe

class a_2(@JvmField val value: String?, @JvmField val isComplete: Boolean) {
  /** The value, as the shrunk code reads it. */
  val a: String? get() = value
}
