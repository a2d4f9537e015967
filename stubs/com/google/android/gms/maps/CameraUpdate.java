// Stand-in for com.google.android.gms.maps.CameraUpdate: a change of the camera's position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition target;

    CameraUpdate(CameraPosition target) {
        this.target = target;
    }
}
