package composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.AppButton
import app.ui.TopBar
import rides.RideSource
import sources.PromoSource
import strings.StringResources

/**
 * A step that the rider confirms: [title] in the bar, whose back does [onBack]; confirm does
 * [onConfirm] while [enabled]; cancel does [onCancel].
 */
@Composable
private fun StepScreen(
    strings: StringResources,
    title: String,
    enabled: Boolean,
    onConfirm: () -> Any?,
    onBack: () -> Any?,
    onCancel: () -> Any?,
) {
    Column {
        TopBar(title, { onBack() })
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            AppButton(strings["confirm"], { onConfirm() }, Modifier.fillMaxWidth(), enabled = enabled)
            AppButton(strings["prompt_cancel"], { onCancel() }, Modifier.fillMaxWidth(), isActive = false)
        }
    }
}

/** The preconditions of [source] for the rider to confirm. */
object PreconditionsScreen {
    @JvmStatic
    @Composable
    fun show(
        strings: StringResources,
        title: String,
        source: PromoSource,
        enabled: Boolean,
        onConfirm: () -> Any?,
        onBack: () -> Any?,
        onCancel: () -> Any?,
    ) = StepScreen(strings, title, enabled, onConfirm, onBack, onCancel)
}

/** The confirmation of [source] for the rider to give. */
object ConfirmationScreen {
    @JvmStatic
    @Composable
    fun show(
        strings: StringResources,
        title: String,
        source: RideSource,
        enabled: Boolean,
        onConfirm: () -> Any?,
        onBack: () -> Any?,
        onCancel: () -> Any?,
    ) = StepScreen(strings, title, enabled, onConfirm, onBack, onCancel)
}
