/*
 * Draws a Material 3 Switch from nullable arguments by wrapping it in a composable lambda and
 * invoking that lambda with the caller's Composer.
 */
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The Material 3 switch of a settings row, called with the caller's composer (ContentWrapper's kind 0). */
object i7 {

    @JvmStatic
    fun a(
        checked: Boolean,
        onCheckedChange: ((Boolean) -> Unit)?,
        modifier: Modifier?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource?,
        colors: SwitchColors?,
        composer: Composer,
        changed: Int,
    ) {
        // A null modifier becomes Modifier, and null colors become SwitchDefaults.colors().
        val content: @Composable () -> Unit = {
            Switch(
                checked, onCheckedChange, modifier ?: Modifier, enabled = enabled,
                colors = colors ?: SwitchDefaults.colors(), interactionSource = interactionSource,
            )
        }
        // changed and 1 keeps only the lowest bit of changed for the lambda.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
