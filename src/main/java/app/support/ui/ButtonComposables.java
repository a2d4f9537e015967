package app.support.ui;

import T0.a_2;

/**
 * Content wraps PreviewLambdas.First and Highlight wraps PreviewComposables.Large. Both are built
 * once in the static initializer.
 */
public abstract class ButtonComposables {
    public static final a_2 Content;
    public static final a_2 Highlight;

    static {
        a_2 composableLambda;

        new a_2(false,
                859070264,
                PreviewComposables.Medium);
        composableLambda = new a_2(false,
                -1900247489,
                PreviewLambdas.First);
        Content =
                composableLambda;
        composableLambda = new a_2(false,
                -1737579949,
                PreviewComposables.Large);
        Highlight =
                composableLambda;
    }
}
