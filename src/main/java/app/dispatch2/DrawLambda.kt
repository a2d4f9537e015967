package app.dispatch2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda

/**
 * Draw blocks that ComposeLambda remembers per colour. Variant 0 draws a text selection handle: a
 * circle as wide as the node, with its top-left quarter squared off so that the handle points at
 * the selection above it.
 */
class DrawLambda(
    val color: Color,
    @JvmField val variant: Int
) : Lambda<Unit>(1), (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val radius = scope.size.width / 2f
        scope.drawCircle(color, radius, Offset(radius, radius))
        scope.drawRect(color, Offset.Zero, Size(radius, radius))
    }
}
