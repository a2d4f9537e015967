// Stand-in for a map marker's state as the marker icon's callback sets it (maps-compose's marker node: the marker shown and where it is, its icon, whether the icon is loaded, its sizing); Maps is not served.
package parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import markers.MarkerSizing;

public class ViewModelState {
    private Object current;
    private MarkerIcon icon;
    private boolean loaded;
    private MarkerSizing sizing;

    public ViewModelState() {
    }

    /** The state of a marker shown on the map. */
    public ViewModelState(Marker marker) {
        this.current = marker;
    }

    private Object state;

    /** The state the holder keeps (a screen's state that a callback copies and sets back). */
    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public Object getCurrent() {
        return current;
    }

    public void setIcon(MarkerIcon icon) {
        this.icon = icon;
        if (current instanceof Marker) ((Marker) current).setIcon(icon);
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /** Where the marker shown is, or null while none is. */
    public LatLng position() {
        return current instanceof Marker ? ((Marker) current).getPosition() : null;
    }

    public void setPosition(LatLng position) {
        if (current instanceof Marker) ((Marker) current).setPosition(position);
    }

    public void setAnchor(float u, float v) {
        if (current instanceof Marker) ((Marker) current).setAnchor(u, v);
    }

    public void setSizing(MarkerSizing sizing) {
        this.sizing = sizing;
    }

    /** Takes the marker off the map. */
    public void remove() {
        if (current instanceof Marker) ((Marker) current).remove();
    }
}
