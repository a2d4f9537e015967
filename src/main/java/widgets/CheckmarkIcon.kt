/*
 * Draws the accent-tinted check icon without a content description. Checkmark does it as a
 * composable; show wraps Checkmark in a composable lambda and invokes it with the caller's
 * composer.
 */
package widgets

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import theme.ColorTokens

/** The check mark that marks a list's selected row. */
object CheckmarkIcon {
    @Composable
    fun Checkmark(modifier: Modifier = Modifier) {
        Icon(Icons.Filled.Check, null, modifier, tint = ColorTokens.ACCENT)
    }

    /** [Checkmark] with the caller's composer. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(modifier: Modifier?, composer: Composer, changed: Int) {
        // A null modifier falls back to the empty Modifier.
        val content: @Composable () -> Unit = { Checkmark(modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
