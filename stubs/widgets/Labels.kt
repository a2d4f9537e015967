// Kept names for Compose Material's Text and Compose foundation's clickable as the car list's composables call them, with the caller's composer.
package widgets

import L0.call
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import textstyle.TextAlignValue

object Labels {
  /** Text with these colour, size, weight, alignment, line height and lines; the other values are Text's defaults. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun label(
    text: String?, modifier: Modifier, color: Color, fontSize: TextUnit, fontStyle: Any?, fontWeight: FontWeight?,
    fontFamily: Any?, letterSpacing: Long, decoration: Any?, align: TextAlignValue?, lineHeight: TextUnit, overflow: Int,
    softWrap: Boolean, maxLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int,
  ) {
    composer.call {
      Text(
        text.orEmpty(), modifier, color, fontSize, fontWeight = fontWeight, textAlign = align?.align() ?: TextAlign.Unspecified,
        lineHeight = lineHeight, overflow = TextOverflow.Clip, maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
      )
    }
  }
}

object Clickables {
  /** Makes [modifier] clickable; mask bit 2 leaves enabled to its default, true. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun clickable(modifier: Modifier, label: String?, enabled: Boolean, onClick: Function0<*>, mask: Int): Modifier =
    modifier.clickable(enabled = mask and 2 != 0 || enabled, onClickLabel = label) { onClick() }
}
