// Compose UI's IntOffset made from its packed value (x in the high 32 bits, y in the low), which Java can't build by the class's own name.
package N1

import androidx.compose.ui.unit.IntOffset

object IntOffsets {
  @JvmStatic
  fun i(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
}
