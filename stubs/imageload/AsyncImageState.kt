// Stand-in for Coil's AsyncImagePainter state holder (not served): its state, and a drawable as a painter.
package imageload

import android.graphics.drawable.Drawable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

class AsyncImageState {
  val state = mutableStateOf<Any?>(null)

  fun updateState(value: Any?) {
    state.value = value
  }

  /** A drawable as a painter: its colour when it is one colour, else transparent. */
  fun toPainter(drawable: Drawable): Painter =
    ColorPainter(androidx.compose.ui.graphics.Color((drawable as? android.graphics.drawable.ColorDrawable)?.color ?: 0))
}
