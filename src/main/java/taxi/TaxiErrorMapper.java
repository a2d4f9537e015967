/*
 * Maps an error body string to a typed error, choosing the error class by kind: 0 is get-status, 1
 * is ride, 2 is classes, and any other value is request-ride. On each call it fetches a Moshi
 * adapter from the repository's converter, passes the adapter and the string to JsonReading.c, and
 * casts the result to the matching type.
 */
package taxi;

import app.ui.JsonReading;

import kotlin.jvm.functions.Function1;

import tormevan.rider.data.taxi.TaxiClassesResponseError;
import tormevan.rider.data.taxi.TaxiGetStatusResponseError;
import tormevan.rider.data.taxi.TaxiRequestRideResponseError;
import tormevan.rider.data.taxi.TaxiRideResponseError;

public final class TaxiErrorMapper implements Function1 {
    /**
     * Fixed at construction: RideRepository uses 0 for estimates and 2 for classes.
     */
    public final int kind;
    public final RideRepository repository;

    public TaxiErrorMapper(RideRepository taxiRepository, int i) {
        this.kind = i;
        this.repository = taxiRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return (TaxiGetStatusResult) JsonReading.c(this.repository.converter.adapter(TaxiGetStatusResponseError.class), (String) obj);
            case 1:
                return (TaxiRideResult) JsonReading.c(this.repository.converter.adapter(TaxiRideResponseError.class), (String) obj);
            case 2:
                return (TaxiClassesResult) JsonReading.c(this.repository.converter.adapter(TaxiClassesResponseError.class), (String) obj);
            // Any kind outside 0 to 2, such as 3 or -1, lands here and casts to RequestRideError.
            default:
                return (RequestRideError) JsonReading.c(this.repository.converter.adapter(TaxiRequestRideResponseError.class), (String) obj);
        }
    }
}
