package theme

import androidx.compose.ui.graphics.Color

/** The colour the app draws its plain text in: black, on the light theme's backgrounds. */
val TextColor: Color = Color.Black
