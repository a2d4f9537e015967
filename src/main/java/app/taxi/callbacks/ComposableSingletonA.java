package app.taxi.callbacks;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletonA {
    public static final ComposableLambdaImpl composableLambda;

    static {
        DefaultScreenLambda screen = DefaultScreenLambda.instance;
        // Built once at class load, so every caller shares one wrapper.
        composableLambda = new ComposableLambdaImpl(-675867714, false, screen);
    }
}
