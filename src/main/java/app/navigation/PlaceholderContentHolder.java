/*
 * Creates the shared ComposableLambdaImpl at class initialization around the
 * PlaceholderContentLambda singleton, with a fixed key and tracking turned off.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PlaceholderContentHolder {
    public static final ComposableLambdaImpl composable;

    static {
        final PlaceholderContentLambda lambda = PlaceholderContentLambda.instance;
        composable = new ComposableLambdaImpl(352111614, false, lambda);
    }
}
