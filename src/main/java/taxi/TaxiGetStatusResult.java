package taxi;

/**
 * Result type of the taxi status call: the success or the error body.
 */
public interface TaxiGetStatusResult {
}
