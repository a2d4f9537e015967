/*
 * Builds Compose sections for a payment form: a loading section with a faded image colour and
 * shared progress holder, a toggle section with its own remembered form state, a mandate checkbox
 * row, and a row with a right-aligned action button followed by a caption. Each section keeps its
 * remembered objects across recompositions. The abstract FutureStateUpdater declares
 * compare-and-set and setter operations over future, listener and waiter objects for subclasses to
 * implement.
 */
package app.compose.bridge

import address.AddressState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import app.graphics.Color2
import app.paymentsheet.ActionLambda
import app.compose.bridge.Dimens
import app.ui.StateFlowCombiners
import app.ui2.ProgressDot
import app.ui2.stringResource
import form.FieldState
import form.FormState

@Composable
fun LoadingSection(formState: FormState, countryCode: CountryCode, statusText: String) {
    // An alpha of 0.075 leaves the image at 7.5% opacity, with the base colour picked by whether
    // the compact layout applies.
    val imageAlpha  = 0.075f
    val imageColor  = Color2.withAlpha(
        if (Dimens.isCompact()) Color2.highlight else Color2.standard,
        imageAlpha
    )
    // Remembered so the same holder survives recomposition and is shared between the loading block
    // and the content that displays progress.
    val progressHolder = remember { ProgressHolder() }
    // The loading block is restarted whenever the form state changes; previews skip it
    if (!LocalInspectionMode.current) {
        // Created once with the first progress holder; inspection previews never create it.
        val drawFn = remember { LoadingBlock(progressHolder) }
        LaunchedEffect(formState, drawFn)
    }
    SectionSurface {
        LoadingContent(imageColor, formState, progressHolder, countryCode, statusText)
    }
}

@Composable
fun ToggleSection(cc1: CountryCode, countryName: String, expanded: Boolean, onToggleChange: (Boolean) -> Unit) {
    // Remember has no keys, so the form state keeps the first cc1 it saw; a later cc1 reaches
    // ToggleContent directly but not flagState.
    val flagState = remember {
        FormState(
            addressStateHolder = AddressState(),
            flagHolder         = FieldState(cc = StateFlowCombiners.toStateFlow(cc1))
        )
    }
    SectionCard(null, null, null) {
        ToggleContent(expanded, onToggleChange, flagState, cc1, countryName)
    }
}

/**
 * The checkbox shows checkStateHolder's value, and a toggle only calls onCheckChange with the new
 * value dropped, so the caller must update the state itself.
 */
@Composable
fun CheckableRow(checkStateHolder: MutableState<Boolean>, onCheckChange: ActionLambda) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 32.dp, end = 0.dp, bottom = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        val mandateText = stringResource(R.string.stripe_bacs_mandate_ref_label) // id=2132018222

        MandateCheckbox(
            mandateText,
            false,
            checkStateHolder.value,
            onCheckedChange = { onCheckChange() }
        )
    }
}

@Composable
fun WeightedActionRow(showRefreshIcon: Boolean, action: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp)
            .height(32.dp)
    ) {
        if (showRefreshIcon) { ProgressDot() }
        // Pushes the action button to the end of the row
        Spacer(modifier = Modifier.weight(1f))
        ActionButton(
            onClick  = { action() },
            modifier = Modifier.offset(x = 16.dp, y = (-8).dp)
        ) {
            ActionButtonLabel()
        }
    }
    // The caption is emitted after the row, as a sibling in the caller's layout.
    val reviewLabel = stringResource(R.string.stripe_bacs_mandate_confirm_review) // id=2132018223
    Caption(
        text      = reviewLabel,
        modifier  = Modifier.padding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = 16.dp)
    )
}

/**
 * Implementations must supply atomic updates for the listener, value and waiter fields, plus plain
 * setters for a waiter's next link and thread.
 */
abstract class FutureStateUpdater {
    abstract fun compareAndSetListener(future: S1.g_2, expect: S1.c_2?, update: S1.c_2?): Boolean

    abstract fun compareAndSetValue(future: S1.g_2, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiter(future: S1.g_2, expect: S1.f_2?, update: S1.f_2?): Boolean

    abstract fun setNextWaiter(waiter: S1.f_2, next: S1.f_2?)

    abstract fun setWaiterThread(waiter: S1.f_2, thread: Thread?)
}
