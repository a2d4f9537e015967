package app.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.skia.Image as SkiaImage
import java.net.URL

/**
 * An image from [model]: a drawable's id, or the address of a picture that loads in the
 * background (nothing shows until it has loaded, nor when it can't be loaded).
 */
@Composable
fun RemoteImage(model: Any, modifier: Modifier = Modifier, contentDescription: String?) {
    if (model is Int) {
        Image(painterResource(model), contentDescription, modifier)
        return
    }
    var painter by remember(model) { mutableStateOf<Painter?>(null) }
    LaunchedEffect(model) {
        painter = withContext(Dispatchers.IO) {
            runCatching {
                val bytes = URL(model.toString()).openStream().use { it.readBytes() }
                BitmapPainter(SkiaImage.makeFromEncoded(bytes).toComposeImageBitmap())
            }.getOrNull()
        }
    }
    val loaded = painter
    if (loaded != null) Image(loaded, contentDescription, modifier) else Box(modifier)
}
