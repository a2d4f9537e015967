/*
 * Captures the seven arguments of one SettingsSwitch.Body call so the call can be run again later
 * with whatever composer is handed in. The generic two-argument invoke unboxes a Composer and an
 * Integer, delegates to the typed invoke and returns Unit. The typed invoke ignores its int and
 * replays the saved values instead.
 */
package app.belmetra;

import app.ui.SettingsSwitch;

import androidx.compose.runtime.Composer;
import compose.ComposerKt;

import functions.ActionCallback;
import functions.SuspendFunction2;

import kotlin.Unit;

import strings.StringResources;

public final class BelmeTraBody implements SuspendFunction2 {
    public final StringResources viewModel;
    public final String args;
    public final boolean label;
    public final boolean component1;
    public final boolean value;
    public final ActionCallback onAction;
    public final int scope;

    public BelmeTraBody(StringResources stringResources, String str, boolean z, boolean z2, boolean z3, ActionCallback actionCallback, int i) {
        this.viewModel = stringResources;
        this.args = str;
        this.label = z;
        this.component1 = z2;
        this.value = z3;
        this.onAction = actionCallback;
        this.scope = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Bit 0 is set on the saved scope flags before ComposerKt.updateChangedFlags sees them, so
        // a saved 0 goes in as 1 and a saved 6 as 7.
        SettingsSwitch.Body(this.viewModel, this.args, this.label, this.component1, this.value, this.onAction, composer, ComposerKt.updateChangedFlags(this.scope | 1));
    }
}
