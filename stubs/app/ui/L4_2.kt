// Kept names for Compose material's Divider and a FontWeight as the shrunk code calls them: L4_2.a = Divider (colour packed, sizes in dp), O5_2.a() = Normal.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import L0.call
import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object L4_2 {
  /** Divider(modifier, color, thickness, startIndent); bit 2 and 3 of defaults leave thickness and indent at theirs. */
  @JvmStatic
  fun a(modifier: Modifier, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) {
    composer.call {
      Divider(
        modifier,
        Color(color.toULong()),
        if (defaults and 4 != 0) Dp.Hairline else thickness.dp,
        if (defaults and 8 != 0) 0.dp else startIndent.dp,
      )
    }
  }
}

object O5_2 {
  @JvmStatic
  fun a(): FontWeight = FontWeight.Normal
}
