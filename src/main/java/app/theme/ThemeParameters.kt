/*
 * Bundles optional Material Colors, Typography and Shapes into one value with data-class equality.
 */
package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography

data class ThemeParameters(
    val colors: Colors?,
    val typography: Typography?,
    val shapes: Shapes?,
)
