package taxi;

/**
 * Result type of the taxi classes call: the success or the error body.
 */
public interface TaxiClassesResult extends responses.ApiResponse {
}
