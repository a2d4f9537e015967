// Stand-in for com.google.android.gms.maps.GoogleMap: it keeps the camera where it is moved and reports each move as settled, and keeps the markers and lines added to it (drawing none).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(com.google.android.gms.maps.model.LatLng point);
    }

    private CameraPosition cameraPosition = new CameraPosition(new com.google.android.gms.maps.model.LatLng(0, 0), 0f);
    private OnCameraIdleListener cameraIdleListener;

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.target;
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    private OnMapClickListener mapClickListener;

    /** The listener of taps on the map (the stand-in draws no map, so only a caller's own tap reaches it). */
    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /** A tap on the map at [point]. */
    public void click(com.google.android.gms.maps.model.LatLng point) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(point);
        }
    }

    /** The markers and lines on the map. */
    public List<Object> getShapes() {
        return new ArrayList<>(shapes);
    }

    private final List<Object> shapes = new ArrayList<>();

    /** Adds a marker as options describe it. */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        shapes.add(marker);
        return marker;
    }

    /** Adds a line through the options' points. */
    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        shapes.add(polyline);
        return polyline;
    }

    /** Takes a marker or a line off the map, as Marker.remove and Polyline.remove do. */
    public void remove(Object shape) {
        shapes.remove(shape);
    }

    private final int[] padding = new int[4];

    /** The space that the app's own views cover at the map's edges (left, top, right, bottom). */
    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }
}
