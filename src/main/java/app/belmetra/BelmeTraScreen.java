/*
 * Content block that draws the settings switch body for a BelmeTraViewModel screen from four
 * observed values and one remembered action callback. On each recomposition it reads strings from
 * args, the label from the view model's args, an optional Boolean from permissionState and a
 * TimestampValue from stateHolder, and it asks the PermissionChecker for the current grant. It
 * then remembers a BelmeTraCallback built from the checker, the view model, the scope, stateHolder
 * and the activity launcher, and passes everything to SettingsSwitch.Body.
 */
package app.belmetra;

import activity.ActivityLauncher;

import app.ui.SettingsSwitch;

import androidx.compose.runtime.Composer;
import compose.ComposerCompanion;
import androidx.compose.runtime.Composer;
import compose.LiveValue;
import compose.MutableValue;

import functions.ActionCallback;
import functions.Function4Ref;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import locationcallbacks.BelmeTraCallback;

import permissions.PermissionChecker;

import strings.StringResources;

import scopes.ScopeImpl;

import settings.TimestampValue;

public final class BelmeTraScreen implements Function4Ref {
    public final BelmeTraViewModel viewModel;
    public final PermissionChecker navigator;
    public final LiveValue stateHolder;
    public final CoroutineScope scope;
    public final ActivityLauncher onResult;
    public final LiveValue args;
    public final LiveValue permissionState;

    public BelmeTraScreen(BelmeTraViewModel belmeTraViewModel, PermissionChecker permissionChecker, MutableValue mutableValue, ScopeImpl scopeImpl, ActivityLauncher activityLauncher, MutableValue mutableValue2, MutableValue mutableValue3) {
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
        // Drawing is skipped only when the flags masked with 0x81 equal 128 and the composer
        // reports it may skip. For example, flags of 128 can skip, while 129 or 0 always draw.
        if ((((Number) obj4).intValue() & 0x81) == 128 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            StringResources stringResources = (StringResources) this.args.getValue();
            String str = this.viewModel.args.label;
            Boolean bool = (Boolean) this.permissionState.getValue();
            // The first switch state is on only when access is granted now and the stored choice
            // allows it. With no stored value the expression becomes !granted && granted, which is
            // always false. With a stored true it follows the grant, and with a stored false it
            // stays off.
            boolean isGranted = (bool != null ? bool.booleanValue() : !this.navigator.isGranted()) && this.navigator.isGranted();
            boolean isGranted2 = this.navigator.isGranted();
            TimestampValue timestampValue = (TimestampValue) this.stateHolder.getValue();
            boolean z = true;
            // Until a timestamp value exists, the third switch state defaults to true.
            if (timestampValue != null) {
                z = timestampValue.isDurationReady;
            }
            Composer composerImpl2 = composer;
            composerImpl2.startReplaceableGroup(879543468);
            boolean changed = composerImpl2.changed(this.navigator);
            LiveValue liveValue = this.stateHolder;
            boolean changed2 = changed | composerImpl2.changed(liveValue);
            BelmeTraViewModel belmeTraViewModel = this.viewModel;
            boolean changed3 = composerImpl2.changedInstance(belmeTraViewModel) | changed2;
            boolean changed4 = changed3 | composerImpl2.changedInstance(this.scope) | composerImpl2.changedInstance(this.onResult);
            Object rememberedValue = composerImpl2.rememberedValue();
            // The callback is rebuilt when any of its five inputs changed or nothing is remembered
            // yet, so a new navigator or scope never reaches an old callback; otherwise the same
            // instance is reused across recompositions.
            if (changed4 || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new BelmeTraCallback(this.navigator, this.viewModel, (ScopeImpl) this.scope, (MutableValue) liveValue, this.onResult);
                composerImpl2.updateRememberedValue(rememberedValue);
            }
            ActionCallback actionCallback = (ActionCallback) rememberedValue;
            composerImpl2.endReplaceableGroup();
            SettingsSwitch.Body(stringResources, str, isGranted, isGranted2, z, actionCallback, composerImpl2, 0);
        }
        return Unit.INSTANCE;
    }
}
