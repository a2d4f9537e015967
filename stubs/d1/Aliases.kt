// Kept names for Compose UI's Color and Shape as the shrunk code names them; the code holds a colour as its packed Long.
package d1

import androidx.compose.ui.graphics.Color

/** The colour whose packed value is [value] (Color's own constructor, which takes the bits unsigned). */
fun t_2(value: Long): Color = Color(value.toULong())

/** RectangleShapeKt and Color constants: a = RectangleShape, y() = Black. */
object Q_2 {
  @JvmField
  val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

  @JvmStatic
  fun y(): Color = Color.Black
}
