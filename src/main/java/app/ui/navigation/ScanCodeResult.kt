package app.ui.navigation

import java.io.Serializable

/** What the code scanner read: the code, its kind (a QR code's type), and the screen that asked. */
data class ScanCodeResult(@JvmField val code: String, @JvmField val type: String, @JvmField val origin: String? = null) : Serializable
