/*
 * Shows a picture fetched from a URL in Compose. A remembered painter state starts empty, a
 * launched effect downloads and decodes the bytes on the IO dispatcher, and the image recomposes
 * once the painter is set. Until then, or when fetching or decoding throws, an empty Box takes the
 * modifier's size and place.
 */
package app.imageloading

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.skia.Image as SkiaImage
import java.net.URL

/**
 * The picture at [url], loaded in the background, placed by [alignment] and [contentScale] and
 * tinted by [colorFilter]; nothing shows until it has loaded, nor when it can't be loaded.
 */
@Composable
fun UrlImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) {
    // Keyed on url, so a new address drops the old picture and shows the empty box until the new
    // one loads.
    var painter by remember(url) { mutableStateOf<Painter?>(null) }
    LaunchedEffect(url) {
        painter = withContext(Dispatchers.IO) {
            // Any failure, whether a bad URL, a network error or bytes that can't be decoded,
            // becomes null rather than an exception.
            runCatching {
                val bytes = URL(url).openStream().use { it.readBytes() }
                BitmapPainter(SkiaImage.makeFromEncoded(bytes).toComposeImageBitmap())
            }.getOrNull()
        }
    }
    val loaded = painter
    if (loaded != null) {
        Image(loaded, contentDescription, modifier, alignment, contentScale, colorFilter = colorFilter)
    } else {
        Box(modifier)
    }
}
