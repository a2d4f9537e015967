// Stand-in for Stripe's card scan tap (the card number field's scan icon, kind 2: scan for its source); card scanning is not here, so a tap does nothing.
package callbacks

class ScanAction(@JvmField val kind: Int, @JvmField val source: Any?) : () -> Unit {
  override fun invoke() {}
}
