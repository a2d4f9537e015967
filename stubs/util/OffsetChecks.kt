// Kept name for Compose UI's Offset.isSpecified as the shrunk code calls it on an offset's packed value.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

object OffsetChecks {
  fun isSpecified(packed: Long): Boolean = Offset(packed).isSpecified
}
