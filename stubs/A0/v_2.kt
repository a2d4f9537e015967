// Stands in for Compose foundation's and maps-compose's small merged callbacks that the shrunk code builds as A0.v_2(kind, target): each kind runs its target.
package A0

/** 15: a dialog's dismiss, 18: a menu item's click; both run the captured callback. 22: a marker node's factory, which returns the node it makes. */
class v_2(private val kind: Int, private val target: Any?) : Function0<Any?> {
  override fun invoke(): Any? =
    when (kind) {
      15, 18 -> {
        @Suppress("UNCHECKED_CAST") (target as () -> Any?).invoke()
        Unit
      }
      22 -> @Suppress("UNCHECKED_CAST") (target as () -> Any?).invoke()
      else -> throw IllegalArgumentException("no callback of kind $kind")
    }
}
