package responses;

/**
 * An answer of the backend that the screens read: a call's success body or its error body.
 */
public interface ApiResponse {
}
