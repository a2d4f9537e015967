package app.locals

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.staticCompositionLocalOf

/** The insets of the screen that home's services draw over (none unless home provides them). */
val LocalScreenInsets = staticCompositionLocalOf { WindowInsets(0, 0, 0, 0) }
