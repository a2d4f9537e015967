// Keeps the names that the merged actions give Coil's decoder of animated images (ImageDecoderDecoder, over Android's ImageDecoder) and its helpers, and the bytes a bitmap takes (Bitmaps).
package imaging

import android.content.Context
import android.graphics.ImageDecoder
import coil.decode.FrameDelayRewritingSource
import coil.decode.ImageSource
import coil.request.Options
import java.io.File
import java.nio.ByteBuffer
import kotlin.jvm.internal.s_2
import kotlin.jvm.internal.w_2
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8

typealias RewritingSource = FrameDelayRewritingSource

/** Decodes [source] as Android decodes animated images; [rewriteEnabled]: a GIF's frame delays are rewritten first. */
class DrawableDecoder(val source: ImageSource, val options: Options, val rewriteEnabled: Boolean = true) {
    /** [source]'s bytes as ImageDecoder takes them. */
    fun toDecoderSource(source: ImageSource): ImageDecoder.Source = ImageDecoder.createSource(ByteBuffer.wrap(source.source().readByteArray()))
}

/** The headers of a GIF, 87a and 89a. */
object HeaderSignatures {
    val signature = "GIF87a".encodeUtf8()
    val alternateSignature = "GIF89a".encodeUtf8()
}

/** An image source over [source]; [cacheDirectory] gives where it may spill to. */
@Suppress("UNUSED_PARAMETER")
fun StreamImageSource(source: BufferedSource, cacheDirectory: () -> File, metadata: Any?): ImageSource = ImageSource(source)

/** Keeps the decoder that ImageDecoder hands the header to ([decoderRef]), so that it can be closed; [sampled] tells whether the image is drawn smaller. */
class HeaderDecodedListener(private val decoderRef: w_2, private val decoder: DrawableDecoder, private val sampled: s_2) :
    ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(imageDecoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        decoderRef.a = imageDecoder
        sampled.a = false
    }
}

/** The bytes that a bitmap takes (Coil's allocation size). */
object Bitmaps {
  @JvmStatic
  fun allocationSize(bitmap: android.graphics.Bitmap): Int = bitmap.allocationByteCount
}
