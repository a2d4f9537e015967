// Kept name for Compose UI's IntOffset as the shrunk code makes it: i_2 = IntOffset from its packed value.
package N1

import androidx.compose.ui.unit.IntOffset

fun i_2(packedValue: Long): IntOffset = IntOffset((packedValue shr 32).toInt(), packedValue.toInt())

