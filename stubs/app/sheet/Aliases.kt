// Kept name for Compose material's ThresholdConfig (the point where a swipe between two anchors settles) as the sheet code names it.
@file:Suppress("DEPRECATION")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.sheet

typealias SheetThreshold = androidx.compose.material.ThresholdConfig
