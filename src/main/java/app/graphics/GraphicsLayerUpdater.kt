package app.graphics

import layer.LayerScope
import layer.LayerShape
import layer.MutableLayerScope

class GraphicsLayerUpdater(
    val elevation: Float,
    val shape: LayerShape,
    val clip: Boolean,
    val ambientColor: Long,
    val spotColor: Long
) : Function1<LayerScope, Unit> {

    override fun invoke(graphicsLayer: LayerScope) {
        (graphicsLayer as MutableLayerScope).apply {
            // Elevation is scaled by the current density; for example, 4 at density 2.5 gives 10.
            setShadowElevation(densityInfo.density() * this@GraphicsLayerUpdater.elevation)
            setShape(this@GraphicsLayerUpdater.shape)
            val clip = this@GraphicsLayerUpdater.clip
            // Bit 16384 is set in mutatedFields only when clip actually changes, so an unchanged
            // clip doesn't count as a mutation.
            if (this.clip != clip) {
                mutatedFields = mutatedFields or 16384
                this.clip = clip
            }
            setAmbientShadowColor(this@GraphicsLayerUpdater.ambientColor)
            setSpotShadowColor(this@GraphicsLayerUpdater.spotColor)
        }
    }
}
