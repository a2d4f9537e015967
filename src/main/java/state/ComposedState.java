/*
 * Screen model that pairs an ActionRepository with a FlowSource and draws both through
 * ComposedScreen. It has a back action but no title. The message depends only on the ready and
 * valid flags, the button is mapped from the repository state, and the enabled flow mirrors its
 * argument. Closing cancels the repository's coroutine scope.
 */
package state;

import app.ui.StateFlowCombiners;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import flows.SettingsFlow;

import java.io.Closeable;

import launch.CoroutineLauncher;

import mapping.ValueMapper;

import app.compose.bridge.DialogFactory;

import restart.RestartCallback;

import screens.ComposedScreen;

import sessions.ActionRepository;

import androidx.compose.ui.Modifier;

public final class ComposedState implements ScreenModel, Closeable {
    public final ActionRepository repository;
    public final FlowSource action;

    public ComposedState(ActionRepository repository, FlowSource action) {
        this.repository = repository;
        this.action = action;
    }

    @Override
    public final boolean hasBackAction() {
        return true;
    }

    @Override
    public final void close() {
        CoroutineLauncher.cancel(this.repository.scope, null);
    }

    @Override
    public final boolean hasTitle() {
        return false;
    }

    @Override
    public final SettingsFlow errorMessage(boolean ready, boolean valid) {
        // Example: ready true and valid false gives the fixed text; both true gives null, meaning
        // no message.
        return StateFlowCombiners.toStateFlow(ready && valid ? null : DialogFactory.text(2132018287));
    }

    @Override
    public final SettingsFlow primaryButton() {
        return StateFlowCombiners.transformFlow(this.repository.state, new ValueMapper(2, this));
    }

    @Override
    public final SettingsFlow isButtonEnabled(boolean z) {
        return StateFlowCombiners.toStateFlow(Boolean.valueOf(z));
    }

    @Override
    public final void Content(Modifier modifier, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-289202489);
        int dirty;
        if ((i & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 112) == 0) {
            dirty |= composerImpl.changed(this) ? 32 : 16;
        }
        // Skips only when the modifier (mask 14) and this (mask 112) were both found unchanged and
        // the composer allows it. With i = 0 and no change, dirty is 2 | 16 = 18, which matches,
        // so drawing is skipped.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Shifting by 6 moves the modifier's bits from mask 14 to mask 896, the slot of the
            // third argument.
            ComposedScreen.Content(this.repository, this.action, modifier, composerImpl, (dirty << 6) & 896);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartCallback(this, modifier, i, 15));
        }
    }
}
