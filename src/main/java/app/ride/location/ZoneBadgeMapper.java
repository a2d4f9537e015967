/*
 * Coroutine body that switches the map between two zone views. When isEnabled is true it clears
 * the zone drawer and shows badges built from the zones that have one; when it is false it clears
 * the badges and has the drawer draw the full zone list. A null isEnabled or a null zone list does
 * nothing.
 */
package app.ride.location;

import android.content.Context;

import app.compose.bridge.ChannelFactory;
import app.functions.ActionCallback;
import app.functions.SuspendFunction2;
import app.map.MapManager;
import app.places.ZoneDrawer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import markers.ZoneBadgeOverlay;
import zones.ZoneItem;

import java.util.ArrayList;
import java.util.List;

import tormevan.core.data.map.ZoneBadge;
import tormevan.rider.database.zone.ZoneEntity;

public final class ZoneBadgeMapper extends SuspendLambda implements SuspendFunction2 {
    public final ZoneBadgeOverlay callback;
    public final Context context;
    public final Boolean isEnabled;
    public final MapManager output;
    public final List zones;
    public final ActionCallback zoneProvider;
    
    
    
    public ZoneBadgeMapper(Boolean isEnabled, List zones, ActionCallback actionCallback,
            ZoneBadgeOverlay lVar, MapManager manager, Context paramContext, Continuation continuation) {
        super(2, continuation);
        this.isEnabled = isEnabled; this.zones = zones; zoneProvider = actionCallback;
        callback = lVar; output = manager; context = paramContext;
    }
    
    @Override public final Continuation create(Object obj, Continuation continuation) {
        return new ZoneBadgeMapper(isEnabled, zones, zoneProvider, callback, output, context,
                continuation);
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ZoneBadgeMapper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(
                kotlin.Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.throwOnFailure(obj);
        
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Boolean bool = isEnabled;
        if (bool != null) {
            List<ZoneItem> list = zones;
            if (list != null) {
                // The drawer is fetched from the provider on each run, and both branches use it.
                ZoneDrawer zone = (ZoneDrawer) zoneProvider.invoke();
                boolean b = bool.equals(Boolean.TRUE);
                MapManager output = this.output;
                Context context = this.context;
                ZoneBadgeOverlay callback = this.callback;
                if (b) {
                    // Drawn zones are cleared before the badges are shown, so the two views are
                    // not on screen together.
                    zone.clear();
                    ArrayList arrayList = new ArrayList();
                    
                    for (ZoneItem holder : list) {
                        
                        ZoneEntity zoneentity = holder.entity;
                        ZoneBadge badge = null;
                        // Zones without a badge are skipped; each badge carries the zone id with
                        // the entity's label and coordinates, e.g. 5 zones of which 2 have badges
                        // give 2 entries.
                        if (zoneentity.getBadge() != null) {
                            badge = new ZoneBadge(new Integer(zoneentity.getId()),
                                    zoneentity.getBadge().label, zoneentity.getBadge().coordinates);
                        }
                        if (badge != null) {
                            arrayList.add(badge);
                            
                        }
                    }
                    // The overlay gets only the badge list, never the zones themselves.
                    callback.show(output, context, arrayList);
                    return unit;
                }
                // The reverse order of the other branch: badges go first, then the drawer draws
                // every zone, with or without a badge.
                callback.clear();
                zone.draw(output, context, list);
            }
        }
        
        return unit;
    }
}
