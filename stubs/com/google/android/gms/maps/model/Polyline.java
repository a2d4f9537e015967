// Stand-in for com.google.android.gms.maps.model.Polyline: a line on the map; its delegate is the map's side of it, which code 1 removes (as the real delegate's binder call does).
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.List;

public final class Polyline {
    private final GoogleMap map;
    private final PolylineOptions options;
    public final app.mapdelegate.ShapeDelegateProxy delegate;

    public Polyline(GoogleMap map, PolylineOptions options) {
        this.map = map;
        this.options = options;
        this.delegate = new app.mapdelegate.ShapeDelegateProxy(map, this);
    }

    public List<LatLng> getPoints() {
        return options.points;
    }

    public void remove() {
        map.remove(this);
    }
}
