// Stand-ins for Stripe's payment sheet pieces as the shrunk code names them: t0_2 (the primary button's handler: c the screen's latest state, d what the button's state is handed to, e its label, f whether it shows a lock, b its confirmation of a selection), s0_2.l (a click that does nothing), h_2 (the default preferences store, a: its context); Stripe is not served.
package fd

import kotlinx.coroutines.flow.StateFlow

class t0_2(
  @JvmField val c: StateFlow<md.r_2?>,
  @JvmField val d: (Any?) -> Any?,
  @JvmField val e: StateFlow<nc.b_2?>,
  @JvmField val f: Boolean,
  @JvmField val b: (Any?) -> Any?,
)

object s0_2 {
  @JvmField
  val l: () -> Unit = {}
}

/** Stripe's default preferences store: a = the context whose preferences it reads. */
class h_2(@JvmField val a: android.content.Context)
