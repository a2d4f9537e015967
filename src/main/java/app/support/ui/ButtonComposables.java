package app.support.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Content wraps PreviewLambdas.First and Highlight wraps PreviewComposables.Large. Both are built
 * once in the static initializer.
 */
public abstract class ButtonComposables {
    public static final ComposableLambdaImpl Content;
    public static final ComposableLambdaImpl Highlight;

    static {
        ComposableLambdaImpl composableLambda;

        new ComposableLambdaImpl(859070264,
                false,
                PreviewComposables.Medium);
        composableLambda = new ComposableLambdaImpl(-1900247489,
                false,
                PreviewLambdas.First);
        Content =
                composableLambda;
        composableLambda = new ComposableLambdaImpl(-1737579949,
                false,
                PreviewComposables.Large);
        Highlight =
                composableLambda;
    }
}
