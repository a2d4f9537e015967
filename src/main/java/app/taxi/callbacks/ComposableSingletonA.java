/*
 * Holds one shared ComposableLambda, built once when the class loads, around the single
 * DefaultScreenLambda instance, so every user gets the same object.
 */
package app.taxi.callbacks;

import app.runtime.lambda.ComposableLambda;

public abstract class ComposableSingletonA {
    public static final ComposableLambda composableLambda;

    static {
        DefaultScreenLambda screen = DefaultScreenLambda.instance;
        composableLambda = new ComposableLambda(false, -675867714, screen);
    }
}
