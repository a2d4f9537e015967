package app.belmetra;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BelmeTraComposables {
    /**
     * One shared wrapper around the singleton, so every use gets the same lambda.
     */
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(-513412002, false, BelmeTraContentLambda.INSTANCE);
}
