package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/** Whether [color] is dark: under half of full luminance. */
fun isDark(color: Color): Boolean = color.luminance() < 0.5f
