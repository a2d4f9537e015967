// Stand-in for an unidentified SDK's listener of a failure by its code; the SDK is not known.
package callbacks;

public interface ErrorCallback {
    void onError(int code);
}
