// Stand-in for the builder of Stripe's address form arguments as the shrunk code names it (a.b = the context; b the form's spec, c its initial values, d the shipping values, e the scope, f the card configuration, g the merchant's name); Stripe is not served.
package ld

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class d_2(@JvmField val a: Host) {
  @JvmField var b: Sd.k1_2? = null
  @JvmField var c: Map<*, *>? = null
  @JvmField var d: Map<*, *>? = null
  @JvmField var e: CoroutineScope? = null
  @JvmField var f: Any? = null
  @JvmField var g: String? = null

  class Host(@JvmField val b: Context)
}
