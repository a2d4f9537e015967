/*
 * Writes a fixed shadow elevation, shape, clip flag and two shadow colours into a reused graphics
 * layer scope each time it is invoked.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.Shape

class GraphicsLayerUpdater(
    val elevation: Float,
    val shape: Shape,
    val clip: Boolean,
    val ambientColor: Long,
    val spotColor: Long
) : Function1<GraphicsLayerScope, Unit> {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        (graphicsLayer as ReusableGraphicsLayerScope).apply {
            // Elevation is scaled by the scope density, so 4 at density 2.5 becomes 10.
            shadowElevation = density * this@GraphicsLayerUpdater.elevation
            this.shape = this@GraphicsLayerUpdater.shape
            val clip = this@GraphicsLayerUpdater.clip
            // The clip change bit is only added when the flag actually changes.
            if (this.clip != clip) {
                mutatedFields = mutatedFields or 16384
                this.clip = clip
            }
            ambientShadowColor = Color(this@GraphicsLayerUpdater.ambientColor.toULong())
            spotShadowColor = Color(this@GraphicsLayerUpdater.spotColor.toULong())
        }
    }
}
