package app.support.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Two shared ComposableLambdaImpl instances built once, wrapping PreviewComposables.Tiny and Small.
 */
public abstract class ComposableCaches {
    public static final ComposableLambdaImpl DefaultContent;
    public static final ComposableLambdaImpl SelectedContent;

    static {
        ComposableLambdaImpl LambdaBlock;
        LambdaBlock = new ComposableLambdaImpl(1672831138, false, PreviewComposables.Tiny);
        DefaultContent = LambdaBlock;

        LambdaBlock = new ComposableLambdaImpl(1448912163, false, PreviewComposables.Small);
        SelectedContent = LambdaBlock;
    }
}
