// Stand-in for the Android resource lookups of androidx.compose.ui.res: they read the app's resources through LocalContext.
package androidx.compose.ui.res

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.platform.LocalContext
import org.jetbrains.skia.Image

/** The drawable's image, decoded from its file. */
@Composable
fun painterResource(@DrawableRes id: Int): Painter {
  val resources = LocalContext.current.resources
  return remember(id) {
    val bytes = resources.openRawResource(id).use { it.readBytes() }
    BitmapPainter(Image.makeFromEncoded(bytes).toComposeImageBitmap())
  }
}
