// Keeps the name that the barcode scanner's set-up gives ML Kit's MlKitContext: the components it hands out, here the barcode scanner's provider.
package vision

import scanning.ScannerProvider

class VisionContext private constructor() {
    private val scannerProvider = ScannerProvider()

    fun get(type: Class<*>): Any = when (type) {
        ScannerProvider::class.java -> scannerProvider
        else -> throw IllegalArgumentException("No component $type")
    }

    companion object {
        private val instance = VisionContext()

        @JvmStatic
        fun getInstance(): VisionContext = instance
    }
}
