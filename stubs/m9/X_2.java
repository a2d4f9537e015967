// Kept name for maps-compose's MarkerNode (internal to maps-compose): the marker on the map (b) and its click (d), info window click (e), close (f) and long click (g) handlers and info window contents (h, i).
package m9;

import com.google.android.gms.maps.model.Marker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class X_2 {
    public final Marker b;
    public Function1 d;
    public Function1 e;
    public Function1 f;
    public Function1 g;
    public Function3 h;
    public Function3 i;

    public X_2(Marker marker, Function1 onClick, Function1 onInfoWindowClick, Function1 onInfoWindowClose, Function1 onLongClick, Function3 infoWindow, Function3 infoContent) {
        this.b = marker;
        this.d = onClick;
        this.e = onInfoWindowClick;
        this.f = onInfoWindowClose;
        this.g = onLongClick;
        this.h = infoWindow;
        this.i = infoContent;
    }
}
