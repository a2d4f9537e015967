// Stand-in for an unidentified SDK's listener of a task that is done; the SDK is not known.
package callbacks;

public interface DoneCallback {
    void onDone();
}
