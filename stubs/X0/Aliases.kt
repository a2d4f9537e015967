// Kept names for the companions of Compose UI's Modifier and Alignment, as the shrunk code names them.
package X0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Modifier.Companion: a is the empty modifier. */
object j_2 {
  @JvmField
  val a: Modifier = Modifier
}

/**
 * Alignment.Companion: e = Center, k = CenterVertically, n = CenterHorizontally, j = Top, m = Start,
 * a = TopStart, f = CenterEnd.
 */
object a_2 {
  @JvmField
  val e: Alignment = Alignment.Center

  @JvmField
  val n: Alignment.Horizontal = Alignment.CenterHorizontally

  @JvmField
  val k: Alignment.Vertical = Alignment.CenterVertically

  @JvmField
  val j: Alignment.Vertical = Alignment.Top

  @JvmField
  val m: Alignment.Horizontal = Alignment.Start

  @JvmField
  val a: Alignment = Alignment.TopStart

  @JvmField
  val f: Alignment = Alignment.CenterEnd
}
