/*
 * Captures the view model, navigator and change flags of a SubscriptionsScreen call, so that
 * invoke can compose that screen again with a new composer and the same arguments.
 */
package screens;

import androidx.compose.runtime.Composer;
import app.compose.bridge.SubscriptionScreens;
import app.navigation2.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import rider.subscription.flow.SubscriptionViewModel;

/** Runs SubscriptionScreens.SubscriptionsScreen again with the view model it resolved (kind 10). */
public final class ScreenRestartBlock implements Function2 {
    public final SubscriptionViewModel viewModel;
    public final Navigator navigator;
    public final int changed;
    public final int kind;

    public ScreenRestartBlock(SubscriptionViewModel viewModel, Navigator navigator, int changed, int kind) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Sets bit 0 of the stored flags (for example, 4 becomes 5) and passes them through
        // L0.r_2.g0, and invoke returns Unit.
        SubscriptionScreens.SubscriptionsScreen(this.viewModel, this.navigator, (Composer) composer, L0.r_2.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
