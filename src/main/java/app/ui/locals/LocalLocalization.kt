package app.ui.locals

import androidx.compose.runtime.staticCompositionLocalOf
import strings.StringResources

/** The app's texts for the composition below; each text reads as its key where none is provided. */
val LocalLocalization = staticCompositionLocalOf { StringResources(emptyMap()) }
