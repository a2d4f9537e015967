// Keeps the name that the app's Java code calls for Compose Material's LocalContentColor (ContentColorKt): DEFAULT.provide gives it a colour that Java holds boxed.
package material

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

object ThemeProvider {
  @JvmField
  val DEFAULT: ContentColor = ContentColor

  object ContentColor {
    /** LocalContentColor provides [color] (a boxed Compose Color). */
    fun provide(color: Any): ProvidedValue<Color> = LocalContentColor provides (color as Color)
  }
}
