@file:OptIn(ExperimentalMaterialApi::class)

package app.callbacks

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ThresholdConfig
import androidx.compose.ui.unit.Density

/**
 * The swipe threshold between two anchors, in pixels from the first: [thresholds] gives the
 * threshold for the pair of values that [anchors] maps the two offsets to, and [density] turns it
 * into pixels. [kind] is 1, the swipe threshold.
 */
class ThresholdFunction(
    val anchors: Map<Float, Any?>,
    val thresholds: (Any?, Any?) -> Any?,
    val density: Density,
    val kind: Int,
) : (Float, Float) -> Float {

    override fun invoke(fromOffset: Float, toOffset: Float): Float {
        val config = thresholds(anchors.getValue(fromOffset), anchors.getValue(toOffset)) as ThresholdConfig
        return with(config) { density.computeThreshold(fromOffset, toOffset) }
    }
}
