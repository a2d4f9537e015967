package app.taxiride;

import taxi.RideStatus;

/**
 * Maps RideStatus ordinals to the branches of the ride screen's status collector: a ride accepted,
 * with its driver there or started (cases 1 to 3) keeps the screen; other statuses map to 0.
 */
public abstract class TaxiRideStatusSwitchMap {
    public static final int[] ordinalToCase;

    static {
        int[] cases = new int[RideStatus.values().length];
        cases[RideStatus.RideAccepted.ordinal()] = 1;
        cases[RideStatus.DriverArrived.ordinal()] = 2;
        cases[RideStatus.RideStarted.ordinal()] = 3;
        ordinalToCase = cases;
    }
}
