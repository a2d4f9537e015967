/*
 * Contract with a capture call plus a getter and setter for a coarse-location flag.
 */
package app.location;

public interface LocationTracker {
    void captureLastLocation();

    public abstract boolean getLocationCoarse();

    public abstract void setLocationCoarse(boolean coarse);
}
