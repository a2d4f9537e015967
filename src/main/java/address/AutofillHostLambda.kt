/*
 * Captures the arguments of one AutofillHostContent call, including the height bounds and focus
 * requester, so that invoke can repeat that call with a supplied Composer; the suppression
 * silences visibility errors in this file.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package address

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

// Restart lambda that invokes AutofillHostContent again with the captured arguments.
class AutofillHostLambda(
    private val config: AutofillHostConfig,
    private val isLoading: Boolean,
    private val height: Int,
    private val modifier: Modifier,
    private val onSelect: (Trailing) -> Unit,
    private val minHeight: Int,
    private val maxHeight: Int,
    private val focusRequester: FocusRequester,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The second argument is ignored.
     */
    override fun invoke(
        composer: Composer,
        ignored: Int,
    ) {
        // The lowest bit of changed is set before updateChangedFlags adjusts it, while the
        // defaults mask is passed on exactly as captured.
        AutofillHostContent(
            config,
            isLoading,
            height,
            modifier,
            onSelect,
            minHeight,
            maxHeight,
            focusRequester,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
