// Kept name for maps-compose's restart block of a marker (U_2): composes the marker again with the arguments it was first given.
package m9;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.bridge.ComposeBitmapRenderer;

import com.google.android.gms.maps.model.BitmapDescriptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart block for a marker: it keeps every argument of one composition and, when called with a
 * composer, hands them again to ComposeBitmapRenderer.drawComposableContent, with bit 0 set in the
 * first changed mask.
 */
public final class U_2 implements Function2<Composer, Integer, Unit> {
    private final Y_2 state;
    private final String contentDescription;
    private final float alpha;
    private final long anchor;
    private final boolean draggable;
    private final boolean flat;
    private final BitmapDescriptor icon;
    private final long infoWindowAnchor;
    private final float rotation;
    private final String snippet;
    private final Object tag;
    private final String title;
    private final boolean visible;
    private final float zIndex;
    private final Function1 onClick;
    private final Function1 onInfoWindowClick;
    private final Function1 onInfoWindowClose;
    private final Function1 onInfoWindowLongClick;
    private final Function3 infoWindow;
    private final Function3 infoContent;
    private final int changed;
    private final int changed1;

    public U_2(Y_2 state, String contentDescription, float alpha, long anchor, boolean draggable, boolean flat, BitmapDescriptor icon, long infoWindowAnchor, float rotation, String snippet, Object tag, String title, boolean visible, float zIndex, Function1 onClick, Function1 onInfoWindowClick, Function1 onInfoWindowClose, Function1 onInfoWindowLongClick, Function3 infoWindow, Function3 infoContent, int changed, int changed1) {
        this.state = state;
        this.contentDescription = contentDescription;
        this.alpha = alpha;
        this.anchor = anchor;
        this.draggable = draggable;
        this.flat = flat;
        this.icon = icon;
        this.infoWindowAnchor = infoWindowAnchor;
        this.rotation = rotation;
        this.snippet = snippet;
        this.tag = tag;
        this.title = title;
        this.visible = visible;
        this.zIndex = zIndex;
        this.onClick = onClick;
        this.onInfoWindowClick = onInfoWindowClick;
        this.onInfoWindowClose = onInfoWindowClose;
        this.onInfoWindowLongClick = onInfoWindowLongClick;
        this.infoWindow = infoWindow;
        this.infoContent = infoContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ComposeBitmapRenderer.drawComposableContent(state, contentDescription, alpha, anchor, draggable, flat, icon, infoWindowAnchor, rotation, snippet, tag, title, visible, zIndex, onClick, onInfoWindowClick, onInfoWindowClose, onInfoWindowLongClick, infoWindow, infoContent, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
