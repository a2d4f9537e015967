package app.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A shadow drawn behind the content: [color] at [alpha], moved by [offsetX] and [offsetY] and
 * spread [blur] wide in fading rings.
 */
fun Modifier.dropShadow(blur: Dp, offsetX: Dp, offsetY: Dp, alpha: Float, color: Color): Modifier = drawBehind {
    val spread = blur.toPx()
    val steps = 4
    for (step in steps downTo 1) {
        val grow = spread * step / steps
        drawRoundRect(
            color.copy(alpha = alpha / steps),
            topLeft = Offset(offsetX.toPx() - grow / 2, offsetY.toPx() - grow / 2),
            size = size.copy(width = size.width + grow, height = size.height + grow),
            cornerRadius = CornerRadius(grow),
        )
    }
}
