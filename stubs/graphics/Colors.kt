// Keeps the names that the app's Java composables read the colours of a bottom sheet and of the system bars by, as packed Compose colours.
package graphics

import androidx.compose.ui.graphics.Color as ComposeColor

object Colors {
  @JvmField
  val SHEET_BACKGROUND: Long = ComposeColor.White.value.toLong()

  @JvmField
  val SYSTEM_BAR: Long = ComposeColor.White.value.toLong()
}
