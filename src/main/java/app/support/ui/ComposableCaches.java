package app.support.ui;

import T0.a_2;

/**
 * Two shared a_2 instances built once, wrapping PreviewComposables.Tiny and Small.
 */
public abstract class ComposableCaches {
    public static final a_2 DefaultContent;
    public static final a_2 SelectedContent;

    static {
        a_2 LambdaBlock;
        LambdaBlock = new a_2(false, 1672831138, PreviewComposables.Tiny);
        DefaultContent = LambdaBlock;

        LambdaBlock = new a_2(false, 1448912163, PreviewComposables.Small);
        SelectedContent = LambdaBlock;
    }
}
