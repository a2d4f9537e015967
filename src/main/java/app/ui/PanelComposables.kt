package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The panel that the taxi ride's sheet draws its content on. */
object PanelComposables {
    /** A surface of [shape] in [color] (packed), with [border] and a shadow of [elevation] dp, holding [content] in a column. */
    @JvmStatic
    @Composable
    fun Panel(
        modifier: Modifier = Modifier,
        shape: Shape,
        color: Long,
        border: BorderStroke? = null,
        elevation: Float = 0f,
        content: Function3<*, *, *, *>,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body = content as Function3<ColumnScope, Composer, Int, Any?>
        Surface(modifier, shape = shape, color = Color(color.toULong()), shadowElevation = elevation.dp, border = border) {
            Column { body(this, currentComposer, 0) }
        }
    }
}
