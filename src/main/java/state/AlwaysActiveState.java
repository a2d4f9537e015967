/*
 * Screen model backed by a SessionModel. Its flows derive the error message and primary button
 * from the session, and Content draws the session screen. Closing cancels the session's coroutine
 * scope, which StateStore does when this screen is popped or replaced.
 */
package state;

import app.ui.StateFlowCombiners;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import flows.SettingsFlow;

import java.io.Closeable;

import launch.CoroutineLauncher;

import restart.RestartCallback;

import screens.ActionButtons;
import screens.SessionScreen;

import sessions.DefaultButtonStyle;
import sessions.SessionModel;

import androidx.compose.ui.Modifier;

public final class AlwaysActiveState implements ScreenModel, Closeable {
    public final SessionModel session;

    public AlwaysActiveState(SessionModel session) {
        this.session = session;
    }

    @Override
    public final boolean hasBackAction() {
        return true;
    }

    @Override
    public final void close() {
        CoroutineLauncher.cancel(this.session.scope, null);
    }

    @Override
    public final boolean hasTitle() {
        return true;
    }

    @Override
    public final SettingsFlow errorMessage(boolean ready, boolean valid) {
        // The arguments reach RentalInfo as (0, valid, ready), so valid comes before ready, the
        // reverse of this method's parameters.
        return StateFlowCombiners.transformFlow(this.session.state, new RentalInfo(0, valid, ready));
    }

    @Override
    public final SettingsFlow primaryButton() {
        return StateFlowCombiners.toStateFlow(ActionButtons.state(true, this.session.busy, DefaultButtonStyle.INSTANCE));
    }

    @Override
    public final SettingsFlow isButtonEnabled(boolean z) {
        return StateFlowCombiners.toStateFlow(Boolean.valueOf(z));
    }

    @Override
    public final void Content(Modifier modifier, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-992403751);
        int dirty;
        if ((i & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 112) == 0) {
            dirty |= composerImpl.changed(this) ? 32 : 16;
        }
        // Mask 14 of i tracks the modifier (4 changed, 2 same) and mask 112 tracks this (32 or
        // 16). Drawing is skipped only when both are unchanged and the composer allows it.
        // Example: i = 0 with nothing changed gives dirty 2 | 16 = 18, so it skips; a changed
        // modifier gives 20, 20 & 91 = 16, so the screen is drawn.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Shifting by 3 moves the modifier's bits from mask 14 to mask 112, the slot of the
            // second argument.
            SessionScreen.Content(this.session, modifier, composerImpl, (dirty << 3) & 112);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartCallback(this, modifier, i, 9));
        }
    }
}
