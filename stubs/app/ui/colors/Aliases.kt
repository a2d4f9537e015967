// Kept names for Compose's Color.White (f) and Color.Transparent (k) as Colors, for the sheets' code that reads them so (app.ui's own f and k are packed Longs).
package app.ui.colors

import androidx.compose.ui.graphics.Color

val Color.Companion.f: Color get() = White

val Color.Companion.k: Color get() = Transparent
