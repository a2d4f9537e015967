/*
 * Empty composable body kept as a singleton; PlaceholderContentHolder wraps it.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContentLambda implements Function2 {
    public static final PlaceholderContentLambda instance;

    static {
        instance = new PlaceholderContentLambda();
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        final Composer composer = (Composer) composerArg;
        // Skips its group only when the low two flag bits equal 2 and the composer is skipping,
        // e.g. flags 6 (6&3=2); with flags 1 it draws nothing either way.
        if ((((Number) flagsArg).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
