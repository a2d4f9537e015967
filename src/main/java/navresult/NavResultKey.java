package navresult;

import app.navigation.routes.NavigationResultKey;

/**
 * The navigation result keys (NavigationResultKey) under the name that the taxi home screen's
 * Java steps read them by.
 */
public final class NavResultKey {
    public static final NavigationResultKey TaxiScheduledRidesResult = NavigationResultKey.TaxiScheduledRidesResult;
    public static final NavigationResultKey TaxiCancelScheduledRideResult = NavigationResultKey.TaxiCancelScheduledRideResult;

    private NavResultKey() {
    }
}
