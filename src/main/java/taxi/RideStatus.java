/*
 * Each ride status carries its own string code; for example, RideAccepted holds "RIDE_ACCEPTED".
 * The constants run from a scheduled ride to the ride's end.
 */
package taxi;

public enum RideStatus {
    ScheduledRide("SCHEDULED_RIDE"),
    RideRequested("RIDE_REQUESTED"),
    RideCanceledByCustomerBeforeAccept("RIDE_CANCELED_BY_CUSTOMER_BEFORE_ACCEPT"),
    RideAccepted("RIDE_ACCEPTED"),
    RideCanceledByCustomerBeforeArrive("RIDE_CANCELED_BY_CUSTOMER_BEFORE_ARRIVE"),
    DriverArrived("DRIVER_ARRIVED"),
    RideStarted("RIDE_STARTED"),
    RideEnded("RIDE_ENDED");

    public final String code;

    RideStatus(String str) {
        this.code = str;
    }

}
