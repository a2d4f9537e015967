// Kept name for Compose material icons' Check, as the shrunk code reads it.
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

object w5_2 {
  @JvmStatic
  fun a(): ImageVector = Icons.Filled.Check
}
