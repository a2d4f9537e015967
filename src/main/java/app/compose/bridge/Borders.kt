package app.compose.bridge

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Borders as the app's components build them.
 */
object Borders {
    /** A border [width] dp wide in the packed colour [color]. */
    @JvmStatic
    fun a(color: Long, width: Int): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
