/*
 * Builds two shared ComposableLambda constants at class load: DefaultContent wraps
 * PreviewComposables.Tiny and SelectedContent wraps PreviewComposables.Small, each under its own
 * fixed key.
 */
package app.support.ui;

import composable.ComposableLambda;

public abstract class ComposableCaches {
    public static final ComposableLambda DefaultContent;
    public static final ComposableLambda SelectedContent;

    static {
        ComposableLambda LambdaBlock;
        LambdaBlock = new ComposableLambda(false, 1672831138, PreviewComposables.Tiny);
        DefaultContent = LambdaBlock;

        // Reusing the local leaves DefaultContent pointing at the first instance.
        LambdaBlock = new ComposableLambda(false, 1448912163, PreviewComposables.Small);
        SelectedContent = LambdaBlock;
    }
}
