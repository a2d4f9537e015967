// Stand-in for Play services' IObjectWrapper.Stub.asInterface (fromBinder), as the app's copy of the bitmap descriptor factory calls it; the Maps renderer is not rebuilt.
package dynamic;

import android.os.IBinder;

public final class ScreenPoint {
    private ScreenPoint() {
    }

    /** The object that binder hands over, or null for no binder. */
    public static WrappedObject fromBinder(IBinder binder) {
        return binder == null ? null : new WrappedObject(binder);
    }
}
