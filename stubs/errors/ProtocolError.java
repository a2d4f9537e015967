// Stand-in for the 3-D Secure 2 SDK's protocol error: its code, description and details.
package errors;

public final class ProtocolError {
    public final int code;
    public final String description;
    public final String details;

    public ProtocolError(int code, String description, String details) {
        this.code = code;
        this.description = description;
        this.details = details;
    }
}
