// Keeps the name that the app's Kotlin code calls for Compose UI's Modifier.drawBehind, which R8 had moved into a merged class.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.draw.drawWithContent

object a_2 {
  /** drawWithContent(onDraw): onDraw draws the content itself, with what goes around it. */
  @JvmStatic
  fun c(modifier: Modifier, onDraw: (androidx.compose.ui.graphics.drawscope.ContentDrawScope) -> Any?): Modifier = modifier.drawWithContent { onDraw(this) }

  /** modifier.drawBehind(onDraw): onDraw draws behind the content of the node it is on. */
  @JvmStatic
  fun b(modifier: Modifier, onDraw: (DrawScope) -> Any?): Modifier = modifier.drawBehind { onDraw(this) }
}
