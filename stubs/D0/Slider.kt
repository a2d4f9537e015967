// Stand-ins for shrunk pieces of Compose material3 that the merged lambdas name: C_2 (a range slider's drag callback, whose a holds the thumbs' positions j and k), L2_2 (a slot's value handed to its content as b), N2_2 (LocalTextStyle).
package D0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle

/** A range slider's drag callback: [a] holds where its start (j) and end (k) thumbs are. */
class C_2(@JvmField val a: Thumbs) {
  class Thumbs {
    @JvmField
    val j: L0.b0_2 = L0.b0_2(0f)

    @JvmField
    val k: L0.b0_2 = L0.b0_2(0f)
  }
}

/** A slot whose content is given [b] as its first argument. */
class L2_2(@JvmField val b: Any?)

object N2_2 {
  @JvmField
  val a: ProvidableCompositionLocal<TextStyle> = androidx.compose.material3.LocalTextStyle
}
