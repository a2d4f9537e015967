// Kept name for Compose foundation's ClickableKt as the shrunk code calls it: l = clickable with its defaults (bit 1 of the mask leaves enabled at true).
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object R7_2 {
  @JvmStatic
  fun l(modifier: Modifier, onClickLabel: String?, enabled: Boolean, onClick: () -> Any?, mask: Int): Modifier =
    modifier.clickable(enabled = mask and 2 != 0 || enabled, onClickLabel = onClickLabel, onClick = { onClick() })
}
