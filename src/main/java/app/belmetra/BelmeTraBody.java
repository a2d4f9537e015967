package app.belmetra;

import app.ui.SettingsSwitch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import resources.StringResources;

/**
 * Holds the body's arguments so the same Body call can be replayed later with identical inputs.
 */
public final class BelmeTraBody implements Function2 {
    public final StringResources viewModel;
    public final String args;
    public final boolean label;
    public final boolean component1;
    public final boolean value;
    public final Function0 onAction;
    public final int scope;

    public BelmeTraBody(StringResources stringResources, String str, boolean z, boolean z2, boolean z3, Function0 actionCallback, int i) {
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
        // Bit 0 is ORed into the captured flags before they are updated, so the flags Body
        // receives always have bit 0 set.
        SettingsSwitch.Body(this.viewModel, this.args, this.label, this.component1, this.value, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.scope | 1));
    }
}
