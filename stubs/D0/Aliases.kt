// Kept names for Compose material3's ButtonDefaults as the shrunk code names and calls them.
package D0

import L0.call
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The value that the app's bottom sheet state (app.support.ui.BottomSheetState) rests on. */
typealias b0_2 = material.SheetValue

/**
 * ButtonDefaults with the explicit composer of the compiled code: a = ContentPadding and
 * buttonColors, c = textButtonColors, e = TextButtonContentPadding. Colours are packed Longs; bit i
 * of defaults set means colour i takes the theme's default.
 */
object c0_2 {
  @JvmField
  val a: PaddingValues = ButtonDefaults.ContentPadding

  @JvmField
  val e: PaddingValues = ButtonDefaults.TextButtonContentPadding

  @JvmStatic
  fun a(
    containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
    composer: Composer, changed: Int, defaults: Int,
  ): ButtonColors = composer.call {
    ButtonDefaults.buttonColors(
      containerColor = given(containerColor, defaults, 0),
      contentColor = given(contentColor, defaults, 1),
      disabledContainerColor = given(disabledContainerColor, defaults, 2),
      disabledContentColor = given(disabledContentColor, defaults, 3),
    )
  }

  @JvmStatic
  fun c(containerColor: Long, composer: Composer, defaults: Int): ButtonColors = composer.call {
    ButtonDefaults.textButtonColors(containerColor = given(containerColor, defaults, 0))
  }

  /** Unspecified makes ButtonDefaults take the theme's colour. */
  private fun given(color: Long, defaults: Int, index: Int): Color =
    if (defaults and (1 shl index) != 0) Color.Unspecified else Color(color.toULong())
}

/** material3's Icon(painter, description, modifier, tint): the tint packed, or a Color; bit 2 of defaults leaves the modifier out. b = Icon(imageVector, modifier, tint) with no description. */
object w1_2 {
  @JvmStatic
  fun b(imageVector: androidx.compose.ui.graphics.vector.ImageVector, modifier: androidx.compose.ui.Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) {
    composer.call { androidx.compose.material3.Icon(imageVector, null, modifier, androidx.compose.ui.graphics.Color(tint.toULong())) }
  }

  @JvmStatic
  fun a(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: androidx.compose.ui.Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
    a(painter, contentDescription, modifier, androidx.compose.ui.graphics.Color(tint.toULong()), composer, changed, defaults)

  @JvmStatic
  fun a(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: androidx.compose.ui.Modifier?, tint: androidx.compose.ui.graphics.Color, composer: Composer, changed: Int, defaults: Int) {
    composer.call { androidx.compose.material3.Icon(painter, contentDescription, modifier ?: androidx.compose.ui.Modifier, tint) }
  }
}
