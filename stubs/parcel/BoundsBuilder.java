// Keeps the name that the sharing map's Java code gives Google Maps' LatLngBounds.Builder.
package parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class BoundsBuilder {
    private final LatLngBounds.Builder builder = new LatLngBounds.Builder();

    public BoundsBuilder include(LatLng point) {
        builder.include(point);
        return this;
    }

    public LatLngBounds build() {
        return builder.build();
    }
}
