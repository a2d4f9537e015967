// Kept names for Compose UI's FontWeight.Companion weights as the shrunk code reads them: e = W500, f = W600, h = W800.
package F1

import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.e: FontWeight get() = FontWeight.W500

val FontWeight.Companion.f: FontWeight get() = FontWeight.W600

val FontWeight.Companion.h: FontWeight get() = FontWeight.W800
