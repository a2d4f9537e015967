/*
 * Coroutine body that brings the station markers on a map in line with a station list. It reads
 * the current marker-to-station-id map from markerProvider, then either rebuilds that map or
 * removes every marker, and passes the resulting map to onResult, which is how the caller receives
 * the new state. Nothing happens while isEnabled or stations is null. In the rebuild path, markers
 * whose station id is still listed get a fresh icon, position, sizing and anchor, the rest are
 * removed, and stations with no marker get a new one.
 */
package app.ride.location;

import android.content.Context;
import android.graphics.Bitmap;

import app.compose.bridge.ChannelFactory;
import app.compose.bridge.DeleteAccountScreen;
import app.functions.ActionCallback;
import app.functions.SuspendFunction2;
import app.map.MapManager;
import app.ui.DensityUtils;
import app.ui.Markers;
import app.ui2.StationMarkerIcons;
import collections.EmptyMapHolder;
import collections.MapsExt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import markers.MarkerSizing;
import parcel.MarkerConfig;
import parcel.ViewModelState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tormevan.rider.data.vehicle.Station;

public final class StationMarkerUpdater extends SuspendLambda implements SuspendFunction2 {
    public final Boolean isEnabled;
    public final List stations;
    public final ActionCallback markerProvider;
    public final boolean clustered;
    public final Function1 onResult;
    public final Context context;
    public final MapManager markerFactory;
    /**
     * Fixed at 13 in the constructor and used only as the z-index of newly added markers.
     */
    public final float markerSize;
    
    public StationMarkerUpdater(Boolean isEnabled, List stations,
            ActionCallback actionCallback, boolean z, Function1 function1,
            Context paramContext, MapManager markerFactory, Continuation continuation) {
        super(2, continuation);
        this.isEnabled = isEnabled; this.stations = stations; markerProvider = actionCallback;
        clustered = z; onResult = function1; context = paramContext;
        this.markerFactory = markerFactory; markerSize = 13.0f;
    }
    
    @Override public final Continuation create(Object obj, Continuation continuation) {
        return new StationMarkerUpdater(isEnabled, stations, markerProvider, clustered, onResult,
                context, markerFactory, continuation);
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StationMarkerUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(
                kotlin.Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.throwOnFailure(obj);
        
        Unit unit = Unit.INSTANCE;
        Boolean bool = isEnabled;
        // A null isEnabled or a null station list leaves the markers untouched and skips onResult.
        if (bool != null) {
            List list = stations;
            if (list != null) {
                Map map = (Map) markerProvider.invoke();
                boolean b = bool.equals(Boolean.TRUE);
                // The local named stations holds the onResult callback, not the station list.
                Function1 stations = onResult;
                // The rebuild path runs only when isEnabled is false and clustered is true; every
                // other case drops to the remove-all loop at the end, e.g. isEnabled true removes
                // every marker whatever clustered is.
                if (!b && this.clustered) {
                    // Collects markers whose station is gone; removal waits until after the loop,
                    // so the entry set being walked is never changed mid-iteration.
                    Set set = new LinkedHashSet();
                    Context function1 = context;
                    
                    // Refresh markers whose station still exists, collect the rest for removal
                    Iterator markerIterator = map.entrySet().iterator();
                    while (markerIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) markerIterator.next();
                        ViewModelState markerObj = (ViewModelState) entry.getKey();
                        int intValue = ((Number) entry.getValue()).intValue();
                        // Linear search for the first station whose id equals the marker's id, so
                        // this pass costs markers times stations comparisons.
                        Iterator stationList = list.iterator();
                        Object obj1 = null;
                        while (stationList.hasNext()) {
                            Object candidate = stationList.next();
                            if (((Station) candidate).getId() == intValue) {
                                obj1 = candidate;
                                break;
                            }
                        }
                        Station station4 = (Station) obj1;
                        if (station4 != null) {
                            // The icon is drawn from the station's available and total slot
                            // counts, so it changes whenever those counts do.
                            Bitmap bitmap =
                                    StationMarkerIcons.create(function1, station4.getAvailableSlots(),
                                            station4.getTotalSlots());
                            markerObj.setPosition(station4.getCoordinates().toLatLng());
                            markerObj.setIcon(DeleteAccountScreen.fromBitmap(bitmap));
                            // The Pair is 17.5 dp in pixels over the bitmap width, then 1.0; e.g.
                            // 17.5 dp at density 2 is 35 px, and a 70 px-wide bitmap gives 0.5.
                            MarkerSizing sizingResult = new MarkerSizing(bitmap.getWidth(),
                                    bitmap.getHeight(), new Pair(new Float(
                                    DensityUtils.dpToPx(17.5f, function1) /
                                            bitmap.getWidth()), new Float(1.0f)), null,
                                    false, 24);
                            markerObj.setSizing(sizingResult);
                            Pair p2 = sizingResult.anchor;
                            // The anchor is read back from the sizing object, so updated and new
                            // markers get it the same way.
                            markerObj.setAnchor(((Number) p2.getFirst()).floatValue(),
                                    ((Number) p2.getSecond()).floatValue());
                            
                        } else {
                            
                            set.add(markerObj);
                        }
                    }
                    // Builds the surviving entries from a new map without the stale markers; the
                    // map from markerProvider is not edited.
                    LinkedHashMap remaining = new LinkedHashMap(map);
                    remaining.keySet().removeAll(set);
                    Map map1 = MapsExt.toReadOnlyMap(remaining);
                    Iterator set1 = set.iterator();
                    while (set1.hasNext()) {
                        Markers.remove((ViewModelState) set1.next());
                        
                    }
                    set.clear();
                    
                    // Stations that have no marker yet
                    Iterable stationList = list;
                    // Stations are checked against the original map, stale entries included; a
                    // stale entry's id matched no station above, so it can never hide a missing
                    // one.
                    ArrayList arrayList = new ArrayList();
                    
                    for (Object stationList1 : stationList) {
                        Station station = (Station) stationList1;
                        Object found = null;
                        Iterator iterator1 = map.entrySet().iterator();
                        while (iterator1.hasNext()) {
                            Object entry = iterator1.next();
                            if (((Number) ((Map.Entry) entry).getValue()).intValue() ==
                                    station.getId()) {
                                found = entry;
                                break;
                            }
                        }
                        if (found == null) {
                            arrayList.add(stationList1);
                        }
                    }
                    ArrayList arrayList1 = new ArrayList();
                    
                    for (Object arrayList2 : arrayList) {
                        Station station3 = (Station) arrayList2;
                        Bitmap bitmap =
                                StationMarkerIcons.create(function1, station3.getAvailableSlots(),
                                        station3.getTotalSlots());
                        MarkerConfig options = new MarkerConfig();
                        options.position = station3.getCoordinates().toLatLng();
                        options.icon = DeleteAccountScreen.fromBitmap(bitmap);
                        // New markers get the fixed z-index; updated markers keep the one they
                        // already have.
                        options.zIndex = this.markerSize;
                        // addMarker may return null; that station gets no entry in the result and
                        // counts as missing again on the next run.
                        ViewModelState markerObj =
                                markerFactory.addMarker(options);
                        
                        
                        Object obj2 = null;
                        if (markerObj != null) {
                            MarkerSizing sizingResult = new MarkerSizing(bitmap.getWidth(), bitmap.getHeight(),
                                    new Pair(new Float(
                                            DensityUtils.dpToPx(17.5f, function1) /
                                                    bitmap.getWidth()), new Float(1.0f)),
                                    null, false, 24);
                            markerObj.setSizing(sizingResult);
                            Pair p2 = sizingResult.anchor;
                            markerObj.setAnchor(((Number) p2.getFirst()).floatValue(),
                                    ((Number) p2.getSecond()).floatValue());
                            // New entries pair the marker with the station id, the same key and
                            // value shape as the incoming map.
                            obj2 = new Pair(markerObj, new Integer(station3.getId()));
                            
                        }
                        if (obj2 != null) {
                            arrayList1.add(obj2);
                            
                        }
                    }
                    Map linkedhashmap;
                    // With no survivors the result is just the new pairs; otherwise the new pairs
                    // are added to a map of the survivors.
                    if (map1.isEmpty()) {
                        linkedhashmap = MapsExt.toMap(arrayList1);
                    } else {
                        LinkedHashMap merged = new LinkedHashMap(map1);
                        linkedhashmap = merged;
                        MapsExt.putAll(merged, arrayList1);
                    }
                    // e.g. 3 markers of which 1 is stale, plus 2 stations without markers, gives 2
                    // + 2 = 4 entries.
                    stations.invoke(linkedhashmap);
                    return unit;
                }
                // Remove-all path: every marker in the current map is removed, and onResult gets
                // the empty map holder.
                for (Map.Entry markerObj3 : (Set<Map.Entry>) map.entrySet()) {
                    Markers.remove((ViewModelState) markerObj3.getKey());
                    
                }
                stations.invoke(EmptyMapHolder.INSTANCE);
            }
        }
        
        return unit;
    }
}
