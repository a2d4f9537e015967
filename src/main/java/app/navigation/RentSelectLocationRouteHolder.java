/*
 * Builds the shared ComposableBlock once, when the class initializes, wrapping the
 * RentSelectLocationRoute singleton under a fixed key.
 */
package app.navigation;

import lambdas.ComposableBlock;

public abstract class RentSelectLocationRouteHolder {
    public static final ComposableBlock composable;

    static {
        final RentSelectLocationRoute lambda = RentSelectLocationRoute.instance;
        composable = new ComposableBlock(false, 947235591, lambda);
    }
}
