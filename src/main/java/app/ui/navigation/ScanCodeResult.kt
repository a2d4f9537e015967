package app.ui.navigation

import java.io.Serializable

/**
 * What the code scanner read, handed to the screen that asked: the code, whether the rider opened
 * the scanner from the scan button, the code's kind (a QR code's type) and the screen that asked.
 */
data class ScanCodeResult(
    @JvmField val code: String,
    @JvmField val isFromScanButton: Boolean,
    @JvmField val type: String,
    @JvmField val origin: String?,
) : Serializable {
    constructor(code: String, isFromScanButton: Boolean) : this(code, isFromScanButton, "", null)

    @JvmOverloads
    constructor(code: String, type: String, origin: String? = null) : this(code, false, type, origin)
}
