/*
 * A composable function object that holds the theme flags and content, then renders them when
 * Compose invokes it. The value of v picks the host: 0 uses app.theme's ThemeHost, and any other
 * value uses app.theme2's. Visibility checks are suppressed for the file so it can use the
 * runtime's ComposableLambda and updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.theme

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags

class ThemedContent(
    val context: Context,
    val showBorder: Boolean,
    val showShadow: Boolean,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val isLoading: Boolean,
    content: ComposableLambda,
    val changedFlags: Int,
    val v: Int,
) : (Composer, Int) -> Unit {

    /**
     * Typed as Function2 but cast back to ComposableLambda in invoke; the cast holds because the
     * constructor only accepts a ComposableLambda.
     */
    val content: Function2<Composer, Int, Any?> = content

    override fun invoke(composer: Composer, i: Int) {
        // The incoming changed value is not used; the stored flags are forwarded instead.
        val updatedFlags = updateChangedFlags(changedFlags or 1)

        // Selects which host renders the themed content.
        when (v) {
            // Both branches pass identical arguments; only the host differs.
            0 -> {
                ThemeHost.render(
                    context,
                    showBorder,
                    showShadow,
                    isEnabled,
                    isSelected,
                    isLoading,
                    content as ComposableLambda,
                    composer,
                    updatedFlags,
                )
            }
            else -> {
                app.theme2.ThemeHost.render(
                    context,
                    showBorder,
                    showShadow,
                    isEnabled,
                    isSelected,
                    isLoading,
                    content as ComposableLambda,
                    composer,
                    updatedFlags,
                )
            }
        }
    }
}
