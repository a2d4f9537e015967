/*
 * Progress screen over a PaymentMethodStore with a fixed message text, an enabled flow that is
 * always false, and a primary button built from the store's details. It is not Closeable, so
 * StateStore pops or replaces it without any cleanup.
 */
package state;

import app.ui.StateFlowCombiners;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ScopeUpdateScope;

import details.ProgressDetails;

import flows.SettingsFlow;

import app.compose.bridge.DialogFactory;

import restart.RestartCallback;

import screens.ActionButtons;
import app.ui2.PaymentMethodStore;
import screens.ProgressScreen;

import sessions.DefaultButtonStyle;

import androidx.compose.ui.Modifier;

public final class ProgressState implements ScreenModel {
    public final PaymentMethodStore content;

    public ProgressState(PaymentMethodStore paymentMethodStore) {
        this.content = paymentMethodStore;
    }

    @Override
    public final boolean hasBackAction() {
        return false;
    }

    @Override
    public final boolean hasTitle() {
        return false;
    }

    @Override
    public final SettingsFlow errorMessage(boolean ready, boolean valid) {
        return StateFlowCombiners.toStateFlow(DialogFactory.text(2132018280));
    }

    @Override
    public final SettingsFlow primaryButton() {
        // details must be a ProgressDetails or the cast throws ClassCastException; its enabled
        // value is read once, when the flow is built.
        return StateFlowCombiners.toStateFlow(ActionButtons.state(true, ((ProgressDetails) this.content.details).enabled, DefaultButtonStyle.INSTANCE));
    }

    @Override
    public final SettingsFlow isButtonEnabled(boolean z) {
        return StateFlowCombiners.toStateFlow(Boolean.FALSE);
    }

    @Override
    public final void Content(Modifier modifier, Composer composer, int i) {
        int dirty;
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1539421821);
        if ((i & 112) == 0) {
            dirty = (composerImpl.changed(this) ? 32 : 16) | i;
        } else {
            dirty = i;
        }
        // Only this is compared, because the modifier is not passed to ProgressScreen. Example:
        // with i = 0 and this unchanged, dirty is 16 and 16 & 81 = 16, so the group is skipped if
        // the composer allows.
        if ((dirty & 81) == 16 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ProgressScreen.Content(this.content, composerImpl, 0);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartCallback(this, modifier, i, 13));
        }
    }
}
