package app.taxi.callbacks;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletonB {
    public static final ComposableLambdaImpl composableLambda;

    static {
        ComposableContentLambda content = ComposableContentLambda.instance;
        // Built once at class load, so every caller shares one wrapper.
        composableLambda = new ComposableLambdaImpl(2016696335, false, content);
    }
}
