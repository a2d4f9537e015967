/*
 * Screen model backed by a SessionModel, like its sibling states, but it passes 1 to RentalInfo
 * and false to ActionButtons.state, and it always reports the button as enabled. Closing cancels
 * the session's coroutine scope, which StateStore triggers on pop or replace.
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

public final class AlwaysVisibleState implements ScreenModel, Closeable {
    public final SessionModel session;

    public AlwaysVisibleState(SessionModel session) {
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
        // RentalInfo receives valid before ready, the reverse of this method's parameter order.
        return StateFlowCombiners.transformFlow(this.session.state, new RentalInfo(1, valid, ready));
    }

    @Override
    public final SettingsFlow primaryButton() {
        return StateFlowCombiners.toStateFlow(ActionButtons.state(false, this.session.busy, DefaultButtonStyle.INSTANCE));
    }

    @Override
    public final SettingsFlow isButtonEnabled(boolean z) {
        // Ignores the flag, so the flow always holds TRUE.
        return StateFlowCombiners.toStateFlow(Boolean.TRUE);
    }

    @Override
    public final void Content(Modifier modifier, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1504163590);
        int dirty;
        if ((i & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 112) == 0) {
            dirty |= composerImpl.changed(this) ? 32 : 16;
        }
        // The modifier's state sits under mask 14 (4 changed, 2 same) and this under mask 112 (32
        // or 16). Example: with i = 0 and both unchanged, dirty is 18 and 18 & 91 = 18, so the
        // group is skipped if the composer allows; any change breaks that match and the screen is
        // drawn.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The shift by 3 places the modifier's bits in the second-argument slot, mask 112.
            SessionScreen.Content(this.session, modifier, composerImpl, (dirty << 3) & 112);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartCallback(this, modifier, i, 10));
        }
    }
}
