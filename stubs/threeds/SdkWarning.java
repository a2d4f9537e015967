// Stand-in for Stripe's 3-D Secure 2 SDK's Warning (its id, message and severity: 1 low, 2 medium, 3 high); the SDK is not served.
package threeds;

public final class SdkWarning {
    public final String id;
    public final String message;
    public final int severity;

    public SdkWarning(String id, String message, int severity) {
        this.id = id;
        this.message = message;
        this.severity = severity;
    }
}
