/*
 * Empty placeholder screen, shared as one instance, with no back action, no title, a null message
 * and button, and the button disabled. StateStore starts its stack with this instance and drops it
 * on every push. It is not Closeable, so popping it runs no cleanup.
 */
package state;

import common.EmptyScreen;
import app.ui.StateFlowCombiners;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import flows.SettingsFlow;

import restart.RestartCallback;

import androidx.compose.ui.Modifier;

public final class NoOpState implements ScreenModel {
    public static final NoOpState instance = new NoOpState();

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
        return StateFlowCombiners.toStateFlow(null);
    }

    @Override
    public final SettingsFlow primaryButton() {
        return StateFlowCombiners.toStateFlow(null);
    }

    @Override
    public final SettingsFlow isButtonEnabled(boolean z) {
        return StateFlowCombiners.toStateFlow(Boolean.FALSE);
    }

    @Override
    public final void Content(Modifier modifier, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1798980290);
        int dirty;
        if ((i & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Only the modifier is tracked, under mask 14. Example: with i = 0 and the modifier
        // unchanged, dirty is 2 and 2 & 11 = 2, so drawing is skipped when the composer allows; a
        // change gives 4 and the empty screen is drawn.
        if ((dirty & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // dirty & 14 passes the modifier's bits straight through, since it is the first
            // argument.
            EmptyScreen.Content(modifier, composerImpl, dirty & 14, 0);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartCallback(this, modifier, i, 12));
        }
    }
}
