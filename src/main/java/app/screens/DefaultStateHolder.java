/*
 * Holds one shared composable lambda wrapping the ScreenLambda singleton.
 */
package app.screens;

import lambdas.ComposableLambdaHolder;

public abstract class DefaultStateHolder {
    public static final ComposableLambdaHolder defaultState = new ComposableLambdaHolder(false, -508111210, ScreenLambda.INSTANCE);
}
