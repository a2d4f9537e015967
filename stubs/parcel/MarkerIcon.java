// Kept name for the Google Maps SDK's BitmapDescriptor (stand-in) as the taxi map code names it.
package parcel;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;

public final class MarkerIcon extends BitmapDescriptor {
    public MarkerIcon(Bitmap bitmap) {
        super(bitmap);
    }

    /** A descriptor the Maps renderer made and handed back across its binder (here: none, so no bitmap). */
    public MarkerIcon(dynamic.WrappedObject wrapped) {
        super(null);
    }
}
