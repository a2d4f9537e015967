// Stands in for Coil 2's decoders (coil.decode): what the app's copy of their decode steps reads.
package coil.decode

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import coil.request.Options
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source

/** Where an image's bytes come from, with what is known of it. */
class ImageSource(private val bytes: BufferedSource, val metadata: Any? = null) {
    fun source(): BufferedSource = bytes
}

/** An image from the app's resources, drawn for [density]. */
class ResourceMetadata(val packageName: String, val resId: Int, val density: Int)

/** A decoded image; [isSampled] when it is smaller than its source. */
class DecodeResult(val drawable: Drawable, val isSampled: Boolean)

/** Whether a JPEG's EXIF orientation is applied. */
enum class ExifOrientationPolicy { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }

class BitmapFactoryDecoder(
    val source: ImageSource,
    val options: Options,
    val exifOrientationPolicy: ExifOrientationPolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE,
)

class GifDecoder(val source: ImageSource, val options: Options, val enforceMinimumFrameDelay: Boolean = true)

class SvgDecoder(val source: ImageSource, val options: Options, val useViewBoundsAsIntrinsicSize: Boolean = true)

/** Holds a read error of [delegate] instead of throwing it, so that a decoder sees a short stream. */
class ExceptionCatchingSource(delegate: Source) : ForwardingSource(delegate) {
    var exception: Exception? = null
        private set

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        exception = e
        throw e
    }
}

/** Hands a GIF's bytes on; frame delays are kept as they are. */
class FrameDelayRewritingSource(delegate: Source) : ForwardingSource(delegate)

/** An image's EXIF orientation. */
class ExifData(val isFlipped: Boolean, val rotationDegrees: Int)

object ExifUtils {
    /** The orientation: this stand-in reads no EXIF, so images are taken as they stand. */
    fun getExifData(mimeType: String?, source: BufferedSource, policy: ExifOrientationPolicy): ExifData = ExifData(false, 0)

    /** Turns and mirrors [bitmap] back as [exif] says. */
    fun reverseTransformations(bitmap: Bitmap, exif: ExifData): Bitmap {
        if (!exif.isFlipped && exif.rotationDegrees == 0) return bitmap
        val matrix = Matrix()
        if (exif.isFlipped) matrix.postScale(-1f, 1f)
        matrix.postRotate(exif.rotationDegrees.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
