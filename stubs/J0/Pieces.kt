// Stand-ins for shrunk pieces of Compose material that the merged lambdas name: s_2 (a drag's callback, whose a holds the start (k) and end (l) offsets), J_2 (p: a dialog's semantics), v1_2 (a scope handed to a slot's content; not pinned).
package J0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dialog

/** A drag's callback: [a] holds where the drag started (k) and where it is now (l). */
class s_2(@JvmField val a: Offsets) {
  class Offsets {
    @JvmField
    val k: L0.b0_2 = L0.b0_2(0f)

    @JvmField
    val l: L0.b0_2 = L0.b0_2(0f)
  }
}

object J_2 {
  /** Marks the node as a dialog. */
  @JvmField
  val p: (SemanticsPropertyReceiver) -> Unit = { it.dialog() }
}

/** The scope that a slot's content is given. */
class v1_2
