/*
 * Animates a button's elevation between three levels: resolve runs elevation on the caller's
 * composer, which picks a target from enabled and the pressed state and animates one remembered
 * Animatable towards it.
 */
package app.compose.lambdas

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

/**
 * The elevation of the toolkit's button (StyledButton): resting, pressed and disabled, animated
 * from one to the next as the button is pressed or disabled.
 */
class ButtonColors(
    private val defaultElevation: Dp,
    private val pressedElevation: Dp,
    private val disabledElevation: Dp,
) {

    /** The button's animated elevation, with the caller's composer. */
    fun resolve(
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        composer: Composer,
        changed: Int,
    ): Animatable<Dp, AnimationVector1D> {
        val body: @Composable () -> Animatable<Dp, AnimationVector1D> = { elevation(enabled, interactionSource) }
        // The cast runs the composable body as a function of the caller's composer and a changed
        // word, of which only bit 0 is kept.
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Animatable<Dp, AnimationVector1D>).invoke(composer, changed and 1)
    }

    @Composable
    private fun elevation(enabled: Boolean, interactionSource: MutableInteractionSource): Animatable<Dp, AnimationVector1D> {
        val pressed by interactionSource.collectIsPressedAsState()
        val target = when {
            // Disabled is checked first, so a disabled button keeps disabledElevation even while a
            // press is reported.
            !enabled -> disabledElevation
            pressed -> pressedElevation
            else -> defaultElevation
        }
        // Keyed on interactionSource alone, so a new target animates the existing value, which
        // starts at the first target seen; the effect below restarts per target, cancelling a run
        // still heading for the old one.
        val animatable = remember(interactionSource) { Animatable(target, Dp.VectorConverter) }
        LaunchedEffect(target) { animatable.animateTo(target) }
        return animatable
    }
}
