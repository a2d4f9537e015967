package app.taxi.callbacks;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Stateless content of the taxi callbacks' second composable singleton; it shows nothing.
 */
public final class ComposableContentLambda implements Function2<Composer, Integer, Object> {
    public static final ComposableContentLambda instance = new ComposableContentLambda();

    @Override
    public final Object invoke(Composer composer, Integer changed) {
        return kotlin.Unit.INSTANCE;
    }
}
