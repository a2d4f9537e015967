// Keeps the name under which the app's Kotlin code reads Compose Material's Colors.primary.
package app.ui

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** colors.primary */
fun Colors.f(): Color = primary
