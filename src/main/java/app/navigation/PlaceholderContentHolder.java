package app.navigation;

import lambdas.ComposableBlock;

public abstract class PlaceholderContentHolder {
    public static final ComposableBlock composable;

    static {
        final PlaceholderContentLambda lambda = PlaceholderContentLambda.instance;
        // Built once at class load, wrapping the single PlaceholderContentLambda instance.
        composable = new ComposableBlock(false, 352111614, lambda);
    }
}
