// Keeps the name that the app's Java code calls for boxing Compose's IntOffset (androidx.compose.ui.unit.IntOffset), a value class that Java can't box by its real name.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package units

import androidx.compose.ui.unit.IntOffset

object PackedOffset {
  /** The packed x and y as a real IntOffset object, as an offset lambda returns it. */
  @JvmStatic
  fun box(packed: Long): Any = IntOffset(packed)
}
