// Keeps the names that the barcode scanner's set-up gives ML Kit's barcode scanning: the scanner's provider (its detectors and executors), a detector for some formats, the scanner client and whether the bundled scanner is in use. The stand-in reads QR and Aztec codes with ZXing.
package scanning

import androidx.camera.core.ImageProxy
import app.ui.EventLogger
import barcode.FormatOptions
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.util.concurrent.Executor
import javax.inject.Provider

class ScannerProvider {
    @JvmField
    val detectors = Detectors()

    @JvmField
    val executors = Executors()

    class Detectors {
        fun obtain(options: FormatOptions): DetectorTask = DetectorTask(options)
    }

    class Executors {
        @JvmField
        val provider: Provider<Executor> = Provider { java.util.concurrent.Executors.newSingleThreadExecutor() }
    }
}

/** Reads the codes of [options]' formats in a frame's luminance. */
class DetectorTask(private val options: FormatOptions) {
    private val hints = mapOf(
        DecodeHintType.POSSIBLE_FORMATS to buildList {
            if (options.formats and 256 != 0) add(BarcodeFormat.QR_CODE)
            if (options.formats and 4096 != 0) add(BarcodeFormat.AZTEC)
        },
    )

    fun detect(image: ImageProxy): String? {
        val buffer = image.planes[0].buffer.duplicate()
        val luminance = ByteArray(buffer.remaining()).also { buffer.get(it) }
        val source = PlanarYUVLuminanceSource(luminance, image.planes[0].rowStride, image.height, 0, 0, image.width, image.height, false)
        return try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints).text
        } catch (e: NotFoundException) {
            null
        }
    }
}

/** The scanner: it reads the codes of a frame with its detector, and logs that it ran. */
class ScannerClient(val options: FormatOptions, private val detector: DetectorTask, val executor: Executor, private val logger: EventLogger) {
    fun process(image: ImageProxy): String? = detector.detect(image).also { logger.log("barcode scanned: " + (it != null)) }
}

object ScannerVariant {
    /** Whether the scanner is the one bundled with the app (it is: no Play services module is downloaded). */
    @JvmStatic
    fun isBundled(): Boolean = true
}
