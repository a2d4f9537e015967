// Stand-in for com.google.android.gms.maps.CameraUpdate: a change of the camera's position, or of what it shows (bounds to fit, with padding in pixels).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    final CameraPosition target;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(CameraPosition target) {
        this(target, null, 0);
    }

    CameraUpdate(CameraPosition target, LatLngBounds bounds, int padding) {
        this.target = target;
        this.bounds = bounds;
        this.padding = padding;
    }
}
