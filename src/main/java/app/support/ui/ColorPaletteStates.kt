package app.support.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

// The switch colours a ColorPalette holds, in order: thumb and track when checked, thumb and track
// when unchecked, then the same four for a disabled switch.

/** The thumb colour for the switch's enabled and checked state. */
@Composable
fun ColorPalette.thumbColor(enabled: Boolean, checked: Boolean): State<Color> {
    val color = if (enabled) {
        if (checked) colorPrimary else colorSecondary
    } else {
        if (checked) colorBackground else colorSurface
    }
    return rememberUpdatedState(Color(color.toULong()))
}

/** The track colour for the switch's enabled and checked state. */
@Composable
fun ColorPalette.trackColor(enabled: Boolean, checked: Boolean): State<Color> {
    val color = if (enabled) {
        if (checked) colorOnPrimary else colorOnSecondary
    } else {
        if (checked) colorOnBackground else colorOnSurface
    }
    return rememberUpdatedState(Color(color.toULong()))
}
