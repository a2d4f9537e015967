/*
 * Screen model over a TextModel with no back action and no title. It shows one fixed message
 * whatever the flags, a button built from the enabled field, and an enabled flow that is always
 * false. Closing cancels the text model's coroutine scope, which StateStore does on pop or
 * replace.
 */
package state;

import app.ui.StateFlowCombiners;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import flows.SettingsFlow;

import java.io.Closeable;

import launch.CoroutineLauncher;

import app.compose.bridge.DialogFactory;

import restart.RestartCallback;

import screens.ActionButtons;
import screens.TextScreen;

import sessions.DefaultButtonStyle;
import sessions.TextModel;

import androidx.compose.ui.Modifier;

public final class HiddenWithText implements ScreenModel, Closeable {
    public final TextModel data;
    public final boolean enabled;

    public HiddenWithText(TextModel data, boolean enabled) {
        this.data = data;
        this.enabled = enabled;
    }

    @Override
    public final boolean hasBackAction() {
        return false;
    }

    @Override
    public final void close() {
        CoroutineLauncher.cancel(this.data.scope, null);
    }

    @Override
    public final boolean hasTitle() {
        return false;
    }

    @Override
    public final SettingsFlow errorMessage(boolean ready, boolean valid) {
        // The same message is returned whatever ready and valid are.
        return StateFlowCombiners.toStateFlow(DialogFactory.text(2132018316));
    }

    @Override
    public final SettingsFlow primaryButton() {
        DefaultButtonStyle style = DefaultButtonStyle.INSTANCE;
        // The second argument is the enabled field, fixed at construction, so this button state
        // never changes during the instance's life.
        return StateFlowCombiners.toStateFlow(ActionButtons.state(true, this.enabled, style));
    }

    @Override
    public final SettingsFlow isButtonEnabled(boolean z) {
        return StateFlowCombiners.toStateFlow(Boolean.FALSE);
    }

    @Override
    public final void Content(Modifier modifier, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1252883967);
        int dirty;
        if ((i & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 112) == 0) {
            dirty |= composerImpl.changed(this) ? 32 : 16;
        }
        // Drawing is skipped only when the modifier (mask 14) and this (mask 112) were both
        // unchanged and the composer allows it. Example: i = 0 and no change gives dirty 18, and
        // 18 & 91 = 18, so it skips; a changed modifier gives 20, which does not match.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // (dirty << 3) & 112 places the modifier's bits in the second-argument slot of
            // TextScreen.Content.
            TextScreen.Content(this.data, modifier, composerImpl, (dirty << 3) & 112);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartCallback(this, modifier, i, 11));
        }
    }
}
