/*
 * Marker type; TaxiErrorMapper's default branch casts its parsed errors to it.
 */
package taxi;

public interface RequestRideError {
}
