package app.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultStateHolder {
    /**
     * Created once at class load and wraps the single ScreenLambda instance.
     */
    public static final ComposableLambdaImpl defaultState = new ComposableLambdaImpl(-508111210, false, ScreenLambda.INSTANCE);
}
