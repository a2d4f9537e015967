// Keeps the name that the barcode scanner's set-up gives the consumer of the analyzer's results ([kind] 1: a code read), which hands each to [onResult] with the use case.
package analysis

import camera.AnalysisUseCase

class AnalysisCallback(private val kind: Int, private val useCase: AnalysisUseCase, private val onResult: Function2<Any?, Any?, Any?>) {
    fun onResult(code: String) {
        onResult.invoke(code, useCase)
    }
}
