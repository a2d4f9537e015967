/*
 * Holds one shared ComposableLambda around EmptyContentComposable's singleton, created once at
 * class load.
 */
package app.profile;

import app.compose.runtime.ComposableLambda;

public abstract class ProfileComposableCache {
    public static final ComposableLambda profileContentLambda = new ComposableLambda(false, 721881163, EmptyContentComposable.INSTANCE);
}
