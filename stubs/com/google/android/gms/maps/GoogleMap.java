// Stand-in for com.google.android.gms.maps.GoogleMap: it keeps the camera where it is moved and reports each move as settled (and, once a camera-idle listener is set, that the camera rests where it is), keeps the markers, lines and polygons added to it (drawing none), and projects its camera onto a view of the screen's size.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.VisibleRegion;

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
        cameraPosition = update.bounds == null ? update.target : fit(update.bounds, update.padding);
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
        for (Runnable observer : new ArrayList<>(idleObservers)) {
            observer.run();
        }
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private OnMarkerClickListener markerClickListener;

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** A tap on [marker]: its listener's, if one is set (it answers whether it took the tap). */
    public boolean click(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /** Adds a polygon through the options' points. */
    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(this, options);
        shapes.add(polygon);
        return polygon;
    }

    /** What a camera-idle flow of maps-ktx observes, beside the one idle listener. */
    private final List<Runnable> idleObservers = new ArrayList<>();

    public void addIdleObserver(Runnable observer) {
        idleObservers.add(observer);
    }

    public void removeIdleObserver(Runnable observer) {
        idleObservers.remove(observer);
    }

    // The view the map is shown in, in pixels, and the screen's density: the screen's own until the map's view is laid out.
    private int width = android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;
    private int height = android.content.res.Resources.getSystem().getDisplayMetrics().heightPixels;
    private final float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;

    /** The size of the map's view, as the map fragment lays it out. */
    public void setViewSize(int width, int height) {
        if (width > 0 && height > 0) {
            this.width = width;
            this.height = height;
        }
    }

    /** Degrees of longitude that one pixel spans at [zoom]: the world is 256 dp wide at zoom 0. */
    private double degreesPerPixel(float zoom) {
        return 360.0 / (256.0 * density * Math.pow(2, zoom));
    }

    /** The camera on the middle of [bounds], zoomed in as far as the bounds fit the view less [padding] on each side. */
    private CameraPosition fit(LatLngBounds bounds, int padding) {
        LatLng centre = bounds.getCenter();
        double cos = Math.cos(Math.toRadians(centre.latitude));
        double spanX = Math.max(bounds.northeast.longitude - bounds.southwest.longitude, 1e-6);
        double spanY = Math.max((bounds.northeast.latitude - bounds.southwest.latitude) / cos, 1e-6);
        double zoomX = Math.log(Math.max(width - 2 * padding, 1) * 360.0 / (256.0 * density * spanX)) / Math.log(2);
        double zoomY = Math.log(Math.max(height - 2 * padding, 1) * 360.0 / (256.0 * density * spanY)) / Math.log(2);
        return new CameraPosition(centre, (float) Math.max(0, Math.min(21, Math.min(zoomX, zoomY))));
    }

    /** Where the view's corners fall on the earth. */
    public Projection getProjection() {
        return new Projection(this);
    }

    /** The region that the view shows around the camera's target. */
    VisibleRegion visibleRegion() {
        LatLng target = cameraPosition.target;
        double halfX = width / 2.0 * degreesPerPixel(cameraPosition.zoom);
        double halfY = height / 2.0 * degreesPerPixel(cameraPosition.zoom) * Math.cos(Math.toRadians(target.latitude));
        return new VisibleRegion(new LatLngBounds(new LatLng(target.latitude - halfY, target.longitude - halfX),
                new LatLng(target.latitude + halfY, target.longitude + halfX)));
    }

    /** The listener of the camera's settling; once set, it hears on the main thread that the camera has settled where it rests, as after a map loads. */
    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
        if (listener != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                if (cameraIdleListener == listener) {
                    listener.onCameraIdle();
                }
            });
        }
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
