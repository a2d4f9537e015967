/*
 * Builds two shared ComposableLambda constants at class load: Content wraps PreviewLambdas.First
 * and Highlight wraps PreviewComposables.Large, each under its own fixed key.
 */
package app.support.ui;

import composable.ComposableLambda;

public abstract class ButtonComposables {
    public static final ComposableLambda Content;
    public static final ComposableLambda Highlight;

    static {
        ComposableLambda composableLambda;

        new ComposableLambda(false,
                859070264,
                PreviewComposables.Medium);
        composableLambda = new ComposableLambda(false,
                -1900247489,
                PreviewLambdas.First);
        Content =
                composableLambda;
        // The local variable is reused here; Content already holds the earlier instance, so this
        // reassignment affects only Highlight.
        composableLambda = new ComposableLambda(false,
                -1737579949,
                PreviewComposables.Large);
        Highlight =
                composableLambda;
    }
}
