@file:JvmName("ImageFilesKt")

package app.compose.bridge

import androidx.camera.core.ImageProxy
import java.io.File

/** Writes a captured JPEG image to the file at [path]. */
fun saveToFile(image: ImageProxy, path: String) {
    val buffer = image.planes[0].buffer.duplicate()
    val bytes = ByteArray(buffer.remaining())
    buffer.get(bytes)
    File(path).writeBytes(bytes)
}
