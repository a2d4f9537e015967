// Kept names for Compose UI's Color.Companion and Color.copy as the toolkit's Java preview lambdas read them, with colours packed: b = Black, f = White, k = Transparent, c = copy with another alpha.
package d1

import androidx.compose.ui.graphics.Color

object ColorCompanion {
  @JvmField
  val b: Long = Color.Black.value.toLong()

  @JvmField
  val f: Long = Color.White.value.toLong()

  @JvmField
  val k: Long = Color.Transparent.value.toLong()

  @JvmStatic
  fun c(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
