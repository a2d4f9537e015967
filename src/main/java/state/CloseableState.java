/*
 * Screen model over a SourceModel with no back action and no title. The message and primary button
 * are mapped from the source's state flow, and the enabled flow is fixed at false. Closing cancels
 * the source's coroutine scope when StateStore pops or replaces this screen.
 */
package state;

import app.ui.StateFlowCombiners;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import details.SourceModel;

import flows.SettingsFlow;

import java.io.Closeable;

import launch.CoroutineLauncher;

import mapping.ValueMapper;

import restart.RestartCallback;

import screens.CloseableScreen;

import androidx.compose.ui.Modifier;

public final class CloseableState implements ScreenModel, Closeable {
    public final SourceModel source;

    public CloseableState(SourceModel sourceModel) {
        this.source = sourceModel;
    }

    @Override
    public final boolean hasBackAction() {
        return false;
    }

    @Override
    public final void close() {
        CoroutineLauncher.cancel(this.source.scope, null);
    }

    @Override
    public final boolean hasTitle() {
        return false;
    }

    @Override
    public final SettingsFlow errorMessage(boolean ready, boolean valid) {
        // ready and valid are ignored; the message comes only from the source state.
        return StateFlowCombiners.transformFlow(this.source.state, FlowMappers.toMessage);
    }

    @Override
    public final SettingsFlow primaryButton() {
        return StateFlowCombiners.transformFlow(this.source.state, new ValueMapper(1, this));
    }

    @Override
    public final SettingsFlow isButtonEnabled(boolean z) {
        return StateFlowCombiners.toStateFlow(Boolean.FALSE);
    }

    @Override
    public final void Content(Modifier modifier, Composer composer, int i) {
        int dirty;
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-449464720);
        if ((i & 112) == 0) {
            dirty = (composerImpl.changed(this) ? 32 : 16) | i;
        } else {
            dirty = i;
        }
        // Only this is compared (32 changed, 16 same), because the modifier is not passed on.
        // Example: with i = 0 and this unchanged, dirty is 16 and 16 & 81 = 16, so the group is
        // skipped when skipping is allowed; a change gives 32 and the screen is drawn.
        if ((dirty & 81) == 16 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The child receives 0 flags, so it makes its own comparisons.
            CloseableScreen.Content(this.source, composerImpl, 0);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartCallback(this, modifier, i, 14));
        }
    }
}
