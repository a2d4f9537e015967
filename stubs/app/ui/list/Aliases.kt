// Kept names that the app.ui.list package's Kotlin code calls: Composer's updateRememberedValue (l0) and FontWeight.Normal (m), as the shrunk code names them.
package app.ui.list

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

/** updateRememberedValue */
fun Composer.l0(value: Any?) = updateRememberedValue(value)

/** FontWeight.Normal */
val FontWeight.Companion.m: FontWeight get() = Normal
