/*
 * Holds the arguments of one of two composable calls so that call can be run again when Compose
 * restarts its recompose scope. The constructor used fixes mode: the MapManager form stores
 * ZoneLayer arguments as mode 0, and the index-and-File form stores FileItem arguments as mode 1.
 * The shared Object fields hold different types in each mode, and invoke casts them back before
 * making the call.
 */
package app.ride.location;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.functions.ActionCallback;
import app.functions.SuspendFunction2;
import app.map.MapManager;
import app.ui2.FileItemKt;
import app.ui2.ZoneLayerKt;
import markers.ZoneBadgeOverlay;

import java.io.File;
import java.util.List;

public final class DeferredCallback implements SuspendFunction2 {
    
    /**
     * Mode 1 layout: first and second are Strings, third an ActionCallback, fourth a File, and
     * sourceIndex becomes FileItem's leading int.
     */
    public DeferredCallback(int sourceIndex, ActionCallback action, String first,
                            String second, ActionCallback third, File fourth, int flags) {
        this.mode = 1;
        this.sourceIndex = sourceIndex;
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }
    
    
    /**
     * Mode 0 layout: first is the map manager, second the overlay, third the list, fourth the
     * Boolean; the int kept in sourceIndex is passed as ZoneLayer's int argument.
     */
    public DeferredCallback(MapManager manager, ActionCallback action,
                            ZoneBadgeOverlay lVar, List list, Boolean bool, int address, int bitMask) {
        this.mode = 0;
        this.first = manager;
        this.action = action;
        this.second = lVar;
        this.third = list;
        this.fourth = bool;
        this.sourceIndex = address;
        this.flags = bitMask;
    }
    public final int mode;
    public final Object fourth;
    public final ActionCallback action;
    public final int flags;
    public final Object first;
    public final Object second;
    public final int sourceIndex;
    public final Object third;
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any mode other than 0 goes to FileItem, so the casts only hold for objects built by the
        // matching constructor.
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the stored flags before conversion; e.g. flags 4 becomes 5.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ZoneLayerKt.ZoneLayer((MapManager) first, action, (ZoneBadgeOverlay) second,
                        (List) third, (Boolean) fourth, sourceIndex, composer,
                        changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                FileItemKt.FileItem(sourceIndex, action, (String) first, (String) second,
                        (ActionCallback) third, (File) fourth, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
