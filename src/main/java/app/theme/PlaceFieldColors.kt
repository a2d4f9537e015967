package app.theme

import androidx.compose.ui.graphics.Color

/** The colours of the where-to-go screen's stop fields. */
val FieldBackgroundColor: Color = Color(0xFFF3F4F6)
val CursorColor: Color = theme.ColorTokens.accent
val ClearIconColor: Color = Color(0xFF1F2937)
