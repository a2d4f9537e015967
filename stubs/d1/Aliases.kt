// Kept names for Compose UI's Color, Shape and Matrix as the shrunk code names them; the code holds a colour as its packed Long.
package d1

import androidx.compose.ui.graphics.Color

typealias t_2 = Color
typealias X_2 = androidx.compose.ui.graphics.Shape

/** The colour whose packed value is [value] (Color's own constructor, which takes the bits unsigned). */
fun t_2(value: Long): Color = Color(value.toULong())

/** RectangleShapeKt and Color constants: a = RectangleShape, y() = Black. */
object Q_2 {
  @JvmField
  val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

  @JvmStatic
  fun y(): Color = Color.Black
}

/** Compose UI's Matrix. */
typealias I_2 = androidx.compose.ui.graphics.Matrix
