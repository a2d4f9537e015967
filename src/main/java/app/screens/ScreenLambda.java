package app.screens;

import bridge.ScreenContent;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Stateless singleton that renders ScreenContent with no arguments and ignores args and condition.
 */
public final class ScreenLambda implements Function3 {
    public static final ScreenLambda INSTANCE = new ScreenLambda();

    @Override
    public final Object invoke(Object args, Object composer, Object condition) {
        Composer currentComposer = (Composer) composer;
        ScreenContent.render(null, currentComposer, 0);
        return Unit.INSTANCE;
    }
}
