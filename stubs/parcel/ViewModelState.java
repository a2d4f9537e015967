// Stand-in for a map marker's state as the marker icon's callback sets it (maps-compose's marker node: the marker shown, its icon, whether the icon is loaded); Maps is not served.
package parcel;

public class ViewModelState {
    private Object current;
    private MarkerIcon icon;
    private boolean loaded;

    public Object getCurrent() {
        return current;
    }

    public void setIcon(MarkerIcon icon) {
        this.icon = icon;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
