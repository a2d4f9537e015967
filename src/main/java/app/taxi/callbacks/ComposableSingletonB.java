/*
 * Holds one shared ComposableLambda, built once when the class loads, around the single
 * ComposableContentLambda instance, so every reader gets the same object.
 */
package app.taxi.callbacks;

import app.runtime.lambda.ComposableLambda;

public abstract class ComposableSingletonB {
    public static final ComposableLambda composableLambda;

    static {
        ComposableContentLambda content = ComposableContentLambda.instance;
        composableLambda = new ComposableLambda(false, 2016696335, content);
    }
}
