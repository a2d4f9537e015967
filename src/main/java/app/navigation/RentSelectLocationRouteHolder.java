package app.navigation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class RentSelectLocationRouteHolder {
    public static final ComposableLambdaImpl composable;

    static {
        final RentSelectLocationRoute lambda = RentSelectLocationRoute.instance;
        // Built once at class load, wrapping the single RentSelectLocationRoute instance.
        composable = new ComposableLambdaImpl(947235591, false, lambda);
    }
}
