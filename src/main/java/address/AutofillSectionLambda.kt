/*
 * Packs the arguments of a MandateCheckboxRow, PaymentTextRow or PurchaseActionRow call into one
 * shape: a kind code, three untyped slots, two flags, a callback and a change mask. Each public
 * constructor fixes the kind and the slot order, and invoke casts the slots back by kind before
 * repeating the call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package address

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import daltetec.MandateCheckboxRow
import callbacks.PaymentTextRow
import payment.PurchaseAction
import paymentdata.PaymentData
import theme.ThemeMode
import ui.PurchaseActionRow

// Restart lambda shared by three composables; [kind] selects which one is invoked again.
class AutofillSectionLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val isEnabled: Boolean,
    private val isExpanded: Boolean,
    private val second: Any?,
    private val third: Any?,
    private val callback: Function<*>,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * Kind 0 puts the modifier in first, the change callback in second, onFocus in third and
     * onDismiss in callback.
     */
    constructor(
        modifier: Modifier,
        isEnabled: Boolean,
        isExpanded: Boolean,
        onChange: (Boolean) -> Unit,
        onFocus: @Composable () -> Unit,
        onDismiss: @Composable () -> Unit,
        changed: Int,
    ) : this(0, modifier, isEnabled, isExpanded, onChange, onFocus, onDismiss, changed)

    /**
     * Kind 2 still puts the modifier in first, so paymentData lands in second and themeMode in
     * third, even though both are passed before it.
     */
    constructor(
        isEnabled: Boolean,
        paymentData: PaymentData,
        themeMode: ThemeMode,
        isExpanded: Boolean,
        callback: () -> Unit,
        modifier: Modifier,
        changed: Int,
    ) : this(2, modifier, isEnabled, isExpanded, paymentData, themeMode, callback, changed)

    /**
     * Kind 1 puts the title in first and the subtitle in second, which leaves purchaseAction in
     * third.
     */
    constructor(
        isEnabled: Boolean,
        isExpanded: Boolean,
        title: String,
        subtitle: String,
        purchaseAction: PurchaseAction,
        callback: () -> Unit,
        changed: Int,
    ) : this(1, title, isEnabled, isExpanded, subtitle, purchaseAction, callback, changed)

    /**
     * Casts to function types check only the erased Function interface at run time, hence the
     * suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        // Any kind other than 0 or 1 falls to the else branch, and the constructors only ever
        // produce 2 there.
        when (kind) {
            0 -> {
                val changedFlags = updateChangedFlags(changed or 1)
                MandateCheckboxRow(
                    first as Modifier,
                    isEnabled,
                    isExpanded,
                    second as (Boolean) -> Unit,
                    third as @Composable () -> Unit,
                    callback as @Composable () -> Unit,
                    composer,
                    changedFlags,
                )
            }

            1 -> {
                // As in every branch, the lowest bit of changed is set before updateChangedFlags
                // adjusts it.
                val changedFlags = updateChangedFlags(changed or 1)
                PaymentTextRow(
                    isEnabled,
                    isExpanded,
                    first as String,
                    second as String,
                    third as PurchaseAction,
                    callback as () -> Unit,
                    composer,
                    changedFlags,
                )
            }

            else -> {
                val changedFlags = updateChangedFlags(changed or 1)
                // The arguments are reordered to match the callee's parameters, with the modifier
                // from first placed after the callback.
                PurchaseActionRow(
                    isEnabled,
                    second as PaymentData,
                    third as ThemeMode,
                    isExpanded,
                    callback as () -> Unit,
                    first as Modifier,
                    composer,
                    changedFlags,
                )
            }
        }
    }
}
