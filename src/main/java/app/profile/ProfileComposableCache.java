package app.profile;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Built once at class load, so every use shares this instance.
 */
public abstract class ProfileComposableCache {
    public static final ComposableLambda profileContentLambda = ComposableLambdaKt.composableLambdaInstance(721881163, false, EmptyContentComposable.INSTANCE);
}
