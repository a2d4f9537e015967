package app.ui.navigation

/** The code the scanner read, handed to the home route; [isFromScanButton] when the rider opened the scanner. */
data class ScanCodeResult(
    @JvmField val code: String,
    @JvmField val isFromScanButton: Boolean,
)
