package locationcallbacks

import activity.ActivityLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState
import app.belmetra.BelmeTraViewModel
import app.belmetra.PendingIntentLauncher
import app.belmetra.SaveFlagDisabled
import app.belmetra.SaveFlagEnabled
import kotlinx.coroutines.launch
import permissions.PermissionChecker
import scopes.ScopeImpl
import settings.TimestampValue

/**
 * The tap on the location permission info's switch: it turns the info off (or back on), shown at
 * once and kept in the settings; while the precise location is not granted, the location
 * settings' resolution that waits is started through [launcher].
 */
class BelmeTraCallback(
    private val permissionChecker: PermissionChecker,
    private val viewModel: BelmeTraViewModel,
    private val scope: ScopeImpl,
    private val state: MutableState<TimestampValue?>,
    private val launcher: ActivityLauncher<IntentSenderRequest>,
) : functions.ActionCallback {
    override fun invoke(): Any? {
        val enabled = !(state.value?.isDurationReady ?: true)
        state.value = TimestampValue(enabled)
        scope.launch {
            if (enabled) SaveFlagEnabled(viewModel)() else SaveFlagDisabled(viewModel)()
        }
        if (!permissionChecker.isGranted()) {
            val resolution = viewModel.dispatcher.settingsResolution.value ?: return Unit
            viewModel.dispatcher.settingsResolution.value = null
            PendingIntentLauncher(launcher, 0).invoke(resolution)
        }
        return Unit
    }
}
