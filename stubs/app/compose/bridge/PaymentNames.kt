// Kept names for Compose members that the payment screens of this package call by their shrunk names.
package app.compose.bridge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** FontWeight.W800 */
val FontWeight.Companion.h: FontWeight get() = W800

/** Color.White, packed. */
val Color.Companion.f: Long get() = White.value.toLong()

/** Color.Transparent, packed. */
val Color.Companion.k: Long get() = Transparent.value.toLong()
