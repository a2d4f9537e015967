/*
 * Builds the shared ComposableBlock once, at class initialization, around the EmptyPreviewContent
 * singleton under a fixed key.
 */
package app.composables;

import lambdas.ComposableBlock;

public abstract class ScreenComposableHolder {
    public static final ComposableBlock composable;

    static {
        final EmptyPreviewContent lambda = EmptyPreviewContent.instance;
        composable = new ComposableBlock(false, 1797341236, lambda);
    }
}
