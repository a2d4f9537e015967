// Keeps the names that the barcode scanner's set-up gives CameraX's ImageAnalysis: its builder (with its mutable config) and the use case, which hands the camera's frames to its analyzer.
package camera

import androidx.camera.core.ImageAnalysis
import config.AnalysisConfig
import java.util.concurrent.Executor

class AnalysisBuilder(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField
    val config: MutableMap<Any, Any?> = LinkedHashMap()
}

class AnalysisUseCase(@JvmField val config: AnalysisConfig) {
    private val analysis = ImageAnalysis.Builder().build()

    fun setAnalyzer(executor: Executor, analyzer: ImageAnalysis.Analyzer) = analysis.setAnalyzer(executor, analyzer)

    fun clearAnalyzer() = analysis.clearAnalyzer()
}
