/*
 * Replays one of four screen composables for a stored view model with the Composer that arrives as
 * the first argument. The identifier picks the screen, and target is cast to the type that screen
 * takes, so a mismatched pair fails with ClassCastException only when invoked. The second argument
 * is cast to Integer and touched only by getClass, so a null there throws NullPointerException.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import app.compose.bridge.ProfileComponents;
import detail.DetailState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import list.ListScreen;
import list.ListState;
import welnotia.feedback.WelnoTiaViewModel;
import screens.DetailScreen;
import screens.RateRideScreen;

public final class ComposableDispatcher implements Function2 {
    /**
     * 0 selects ProfileScreen, 1 RateRideScreen and 2 DetailScreen; any other value falls through
     * to ListScreen.
     */
    public final int $identifier;
    public final ViewModel target;
    public final int changedFlags;

    public ComposableDispatcher(ViewModel viewModel, int changedFlags, int identifier) {
        this.$identifier = identifier;
        this.target = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $identifier = this.$identifier;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch ($identifier) {
            case 0:
                // The stored flags get their lowest bit set before going through L0.r_2.g0: 6
                // (binary 110) becomes 7 (binary 111), and 7 stays 7. Every branch repeats this
                // same step.
                int changedFlags = L0.r_2.g0(this.changedFlags | 1);
                ProfileComponents.ProfileScreen((ProfileViewModel) this.target, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = L0.r_2.g0(this.changedFlags | 1);
                RateRideScreen.show((WelnoTiaViewModel) this.target, composer, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                int changedFlags3 = L0.r_2.g0(this.changedFlags | 1);
                DetailScreen.show((DetailState) this.target, composer, changedFlags3);
                return Unit.INSTANCE;
            default:
                int changedFlags4 = L0.r_2.g0(this.changedFlags | 1);
                ListScreen.show((ListState) this.target, composer, changedFlags4);
                return Unit.INSTANCE;
        }
    }
}
