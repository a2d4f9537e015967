// Kept names for Compose Material's Icon and ProvideTextStyle as the car list's composables call them, with the caller's composer.
package material

import L0.call
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

object IconImage {
  /** Icon; mask bit 4 leaves the modifier and bit 8 the tint to Icon's defaults. */
  @JvmStatic
  fun draw(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, mask: Int) {
    composer.call {
      Icon(
        painter,
        contentDescription,
        if (mask and 4 != 0) Modifier else modifier ?: Modifier,
        if (mask and 8 != 0) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else tint,
      )
    }
  }
}

object TypographyProvider {
  /** Shows [content] (a composable of no values) with [style] as the text style. */
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun provide(style: TextStyle, content: Any, composer: Composer, changed: Int) {
    composer.call {
      ProvideTextStyle(style) { (content as (Composer, Int) -> Any?).invoke(androidx.compose.runtime.currentComposer, 0) }
    }
  }
}
