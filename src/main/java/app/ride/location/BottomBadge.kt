/*
 * Immutable styling bundle for a badge: text, two colours, optional icon.
 */
package app.ride.location

import androidx.compose.ui.graphics.Color

data class BottomBadge(
    val text: String,
    val textColor: Color,
    val bgColor: Color,
    val icon: Int?,
)
