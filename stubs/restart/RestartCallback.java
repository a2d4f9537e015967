// Stand-in for Stripe's merged restart lambdas of its payment sheet's screens: calls the screen's content again with its modifier.
package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.ScreenModel;

public final class RestartCallback implements Function2<Composer, Integer, Unit> {
    public final ScreenModel screen;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public RestartCallback(ScreenModel screen, Modifier modifier, int changed, int kind) {
        this.screen = screen;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        screen.Content(modifier, composer, L0.r_2.g0(changed | 1));
        return Unit.INSTANCE;
    }
}
