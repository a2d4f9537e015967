package app.nav;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenDefaults {
    /**
     * Built once and shared, so every use hands composition the same lambda instance.
     */
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-182115335, false, EmptyScreenFunction.INSTANCE);
}
