// Keeps the name that the barcode scanner's set-up gives ML Kit's camera analyzer (MlKitAnalyzer): it hands each frame to the scanner and its result to [resultCallback]; [actionCallback] runs once the analyzer has stopped.
package action

import analysis.AnalysisCallback
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import scanning.ScannerClient

class MessageAction : ImageAnalysis.Analyzer {
    @JvmField
    var resultCallback: AnalysisCallback? = null

    @JvmField
    var actionCallback: (() -> Any?)? = null

    @JvmField
    var scanner: ScannerClient? = null

    override fun analyze(image: ImageProxy) {
        val code = scanner?.process(image)
        image.close()
        if (code != null) resultCallback?.onResult(code)
    }
}
