/*
 * Keeps every argument of one AutofillFieldContent call so that the same call can be repeated
 * later with whatever Composer is passed in. invoke hands the fourteen stored values back in their
 * original order, followed by that composer and two change masks. The file-level suppression
 * silences visibility errors for the references made here.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package address

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

// Restart lambda that invokes AutofillFieldContent again with the captured arguments.
class AutofillFieldLambda(
    private val value: TextFieldValue,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val label: String,
    private val placeholder: String,
    private val style: AutofillFieldStyle,
    private val hasError: Boolean,
    private val isFocused: Boolean,
    private val modifier: Modifier,
    private val visualTransformation: VisualTransformation,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val onFocusChange: (Boolean) -> Unit,
    private val changed: Int,
    private val changed2: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int argument is never read, so only the composer taken here differs between calls.
     */
    override fun invoke(
        composer: Composer,
        ignored: Int,
    ) {
        // Only the first mask gets its lowest bit set before updateChangedFlags adjusts it, while
        // changed2 goes through updateChangedFlags without that bit.
        AutofillFieldContent(
            value,
            enabled,
            readOnly,
            label,
            placeholder,
            style,
            hasError,
            isFocused,
            modifier,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            onValueChange,
            onFocusChange,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed2),
        )
    }
}
