package errors

/**
 * An error body that the server sends in place of a result.
 */
interface ErrorResponse
