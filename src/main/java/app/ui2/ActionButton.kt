/*
 * Draws a clickable icon whose press feedback is a filled background instead of a ripple. One
 * interaction source, either passed in or remembered at the call site, feeds both the clickable
 * modifier and the pressed-state read, so a caller that supplies its own source sees the same
 * presses.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role

/**
 * An icon button: [painter] tinted [tint], inside [contentPadding]. While pressed, the button's
 * [shape] is filled with the tint at [alpha].
 */
@Composable
fun ActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    painter: Painter,
    tint: Color,
    alpha: Float,
    contentPadding: PaddingValues = PaddingValues(),
    shape: Shape = CircleShape,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Recomposes the button each time a press starts or ends, which switches the background
    // between the tinted fill and transparent.
    val pressed by interactionSource.collectIsPressedAsState()
    // Clip comes before background and clickable so that the fill and the touch area both follow
    // shape; padding comes last so it only insets the icon.
    Box(
        modifier
            .clip(shape)
            .background(if (pressed) tint.copy(alpha = alpha) else Color.Transparent)
            .clickable(interactionSource, indication = null, role = Role.Button, onClick = onClick)
            .padding(contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        // With no content description, the icon says nothing to accessibility services unless
        // modifier adds semantics.
        Icon(painter, contentDescription = null, tint = tint)
    }
}
