// Kept names for Compose UI members that the payment methods rows call by their shrunk names.
package payment2

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.W800 */
val FontWeight.Companion.h: FontWeight get() = W800
