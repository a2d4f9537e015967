// Kept names for Compose UI's composition locals of the density, the font family resolver and the layout direction.
package platform

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection

object LocalValues {
  @JvmField
  val DENSITY = LocalDensity

  @JvmField
  val FONT_LOADER = LocalFontFamilyResolver

  @JvmField
  val LAYOUT_DIRECTION = LocalLayoutDirection
}
