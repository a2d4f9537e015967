// Kept name for the Maps SDK's marker delegate (internal to the SDK), as the app's inlined marker setters call it: each call code sets one property of its marker.
package c7;

import android.os.Parcel;

import com.google.android.gms.maps.model.Marker;

public final class a_2 extends W6.a_2 {
    private final Marker marker;

    public a_2(Marker marker) {
        this.marker = marker;
    }

    @Override
    protected void transact(int code, Parcel data) {
        switch (code) {
            case 5:
                marker.setTitle(data.readString());
                break;
            case 7:
                marker.setSnippet(data.readString());
                break;
            case 9:
                marker.setDraggable(data.readInt() != 0);
                break;
            case 20:
                marker.setFlat(data.readInt() != 0);
                break;
            case 24:
                marker.setInfoWindowAnchor(data.readFloat(), data.readFloat());
                break;
            case 25:
                marker.setAlpha(data.readFloat());
                break;
            default:
                throw new IllegalArgumentException("No marker call " + code);
        }
    }
}
