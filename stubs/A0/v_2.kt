// Stands in for Compose foundation's small merged callbacks that the shrunk code builds as A0.v_2(kind, target): each kind runs its target.
package A0

/** 15: a dialog's dismiss, 18: a menu item's click; both run the captured callback. */
class v_2(private val kind: Int, private val target: Any?) : Function0<Unit> {
  override fun invoke() {
    when (kind) {
      15, 18 -> @Suppress("UNCHECKED_CAST") (target as () -> Any?).invoke()
      else -> throw IllegalArgumentException("no callback of kind $kind")
    }
  }
}
