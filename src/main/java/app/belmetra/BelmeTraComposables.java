/*
 * Holds one shared ComposableLambda wrapping BelmeTraContentLambda.INSTANCE, created once at class
 * load.
 */
package app.belmetra;

import composable.ComposableLambda;

public abstract class BelmeTraComposables {
    public static final ComposableLambda contentLambda = new ComposableLambda(false, -513412002, BelmeTraContentLambda.INSTANCE);
}
