package taxi;

/**
 * Result type of a taxi ride call: the success or the error body.
 */
public interface TaxiRideResult {
}
