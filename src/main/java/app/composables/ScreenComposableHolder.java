package app.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenComposableHolder {
    public static final ComposableLambdaImpl composable;

    static {
        final EmptyPreviewContent lambda = EmptyPreviewContent.instance;
        // Built once at class load, wrapping the shared EmptyPreviewContent instance.
        composable = new ComposableLambdaImpl(1797341236, false, lambda);
    }
}
