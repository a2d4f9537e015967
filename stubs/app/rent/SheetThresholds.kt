// Kept name for Compose material's ThresholdConfig.computeThreshold as the rent package's shared two-argument callback calls it.
@file:Suppress("DEPRECATION")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.rent

import androidx.compose.material.ThresholdConfig
import androidx.compose.ui.unit.Density

/** The threshold, in pixels at [density], of a swipe from anchor [from] to anchor [to]. */
fun ThresholdConfig.computeThreshold(density: Density, from: Float, to: Float): Float = with(this) { density.computeThreshold(from, to) }
