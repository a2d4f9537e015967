// Stand-in for Play services' IObjectWrapper (an object handed across the Maps SDK's binder), as the app's copy of the bitmap descriptor factory names it; the Maps renderer is not rebuilt.
package dynamic;

import android.os.IBinder;

public final class WrappedObject {
    public final IBinder binder;

    public WrappedObject(IBinder binder) {
        this.binder = binder;
    }
}
