/*
 * Holds one ComposableLambda, built at class load, wrapping the shared EmptyScreenFunction
 * instance.
 */
package app.nav;

import app.compose.runtime.ComposableLambda;

public abstract class ScreenDefaults {
    public static final ComposableLambda composableLambda = new ComposableLambda(false, -182115335, EmptyScreenFunction.INSTANCE);
}
