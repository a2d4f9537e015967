// Kept name for the Google Maps SDK's line delegate proxy (IPolylineDelegate): stand-in whose call 1 takes the line off the map.
package app.mapdelegate;

import android.os.Parcel;

import app.binder.ServiceStub;

import com.google.android.gms.maps.GoogleMap;

public final class ShapeDelegateProxy extends ServiceStub {
    private final GoogleMap map;
    private final Object shape;

    public ShapeDelegateProxy(GoogleMap map, Object shape) {
        this.map = map;
        this.shape = shape;
    }

    @Override
    public void transact(Parcel data, int code) {
        data.recycle();
        if (code == 1) {
            map.remove(shape);
        }
    }
}
