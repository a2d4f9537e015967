/*
 * Holds every argument of a Material3Buttons.a call and, when invoked with a composer, calls
 * Material3Buttons.a again with the same values, so the button can be composed again from this
 * object alone.
 */
package app.compose.lambdas

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import kotlin.jvm.internal.Lambda

class ComposeContentLambda(
    @JvmField val onClick: Function0<Any?>?,
    @JvmField val modifier: Modifier?,
    @JvmField val enabled: Boolean,
    @JvmField val interactionSource: MutableInteractionSource?,
    @JvmField val elevation: ButtonElevation?,
    @JvmField val shape: Shape?,
    @JvmField val border: BorderStroke?,
    @JvmField val colors: ButtonColors?,
    @JvmField val contentPadding: PaddingValues?,
    @JvmField val content: Function3<Any?, Any?, Any?, Any?>?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The low bit is forced on in the stored changed flags before L0.r_2.g0 transforms them,
        // and defaults passes through untouched. The second argument of invoke is never read, and
        // the first must be a Composer or the cast throws.
        val changedFlags = L0.r_2.g0(changed or 1)
        app.ui.Material3Buttons.a(
            onClick,
            modifier,
            enabled,
            interactionSource,
            elevation,
            shape,
            border,
            colors,
            contentPadding,
            content,
            composer,
            changedFlags,
            defaults,
        )
        return Unit
    }
}
