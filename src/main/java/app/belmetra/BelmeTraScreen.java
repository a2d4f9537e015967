package app.belmetra;

import androidx.activity.result.ActivityResultLauncher;

import app.ui.SettingsSwitch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import locationcallbacks.BelmeTraCallback;

import permissions.PermissionChecker;

import resources.StringResources;

import kotlinx.coroutines.internal.ContextScope;

import settings.TimestampValue;

/**
 * Renders the switch body from live values and caches the action callback until one of its inputs
 * changes.
 */
public final class BelmeTraScreen implements Function4 {
    public final BelmeTraViewModel viewModel;
    public final PermissionChecker navigator;
    public final State stateHolder;
    public final CoroutineScope scope;
    public final ActivityResultLauncher onResult;
    public final State args;
    public final State permissionState;

    public BelmeTraScreen(BelmeTraViewModel belmeTraViewModel, PermissionChecker permissionChecker, MutableState mutableValue, ContextScope scopeImpl, ActivityResultLauncher activityLauncher, MutableState mutableValue2, MutableState mutableValue3) {
        this.viewModel = belmeTraViewModel;
        this.navigator = permissionChecker;
        this.stateHolder = mutableValue;
        this.scope = scopeImpl;
        this.onResult = activityLauncher;
        this.args = mutableValue2;
        this.permissionState = mutableValue3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer composerImpl;
        Composer composer = (Composer) obj3;
        // Skips only when bit 0 of the flags is clear, bit 7 is set and the composer reports
        // skipping. For example, 0x80 can skip, but 0x81 and 0x01 never do.
        if ((((Number) obj4).intValue() & 0x81) == 128 && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            StringResources stringResources = (StringResources) this.args.getValue();
            String str = this.viewModel.args.label;
            Boolean bool = (Boolean) this.permissionState.getValue();
            // True only when the stored state is true and permission is granted now; a null stored
            // state yields false.
            boolean isGranted = (bool != null ? bool.booleanValue() : !this.navigator.isGranted()) && this.navigator.isGranted();
            boolean isGranted2 = this.navigator.isGranted();
            TimestampValue timestampValue = (TimestampValue) this.stateHolder.getValue();
            // With no timestamp yet, the readiness flag defaults to true.
            boolean z = true;
            if (timestampValue != null) {
                z = timestampValue.isDurationReady;
            }
            Composer composerImpl2 = (Composer) composer;
            // This key must stay the same across passes so the cached callback is found in the
            // same slot.
            composerImpl2.startReplaceableGroup(879543468);
            boolean changed = composerImpl2.changed(this.navigator);
            State liveValue = this.stateHolder;
            // The non-short-circuit | runs every changed() call, so each input is recorded on
            // every pass.
            boolean changed2 = changed | composerImpl2.changed(liveValue);
            BelmeTraViewModel belmeTraViewModel = this.viewModel;
            boolean changed3 = composerImpl2.changedInstance(belmeTraViewModel) | changed2;
            boolean changed4 = changed3 | composerImpl2.changedInstance(this.scope) | composerImpl2.changedInstance(this.onResult);
            Object rememberedValue = composerImpl2.rememberedValue();
            // Built on the first pass, when the slot is Empty, or after any input changes;
            // otherwise the stored instance is reused.
            if (changed4 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new BelmeTraCallback(this.navigator, this.viewModel, (ContextScope) this.scope, (MutableState) liveValue, this.onResult);
                composerImpl2.updateRememberedValue(rememberedValue);
            }
            Function0 actionCallback = (Function0) rememberedValue;
            // The group opened above must be closed before the body is emitted.
            composerImpl2.endReplaceableGroup();
            SettingsSwitch.Body(stringResources, str, isGranted, isGranted2, z, actionCallback, composerImpl2, 0);
        }
        return Unit.INSTANCE;
    }
}
