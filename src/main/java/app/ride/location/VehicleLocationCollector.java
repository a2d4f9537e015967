/*
 * Flow collector that turns each emitted CenterSource request into a map camera move or a
 * location-settings prompt. A pending-intent request launches its intent sender through the result
 * launcher. My-location and recenter requests pick a target in order: an active current vehicle;
 * then, with permission and a known user location, the nearest nearby vehicle framed with the user
 * when there is no current vehicle, otherwise the user alone; then the current vehicle even if
 * inactive; then bounds around all nearby vehicles. Location and bounds requests move the camera
 * directly.
 */
package app.ride.location;

import android.content.Context;
import android.location.Location;

import app.compose.runtime.LiveValue;
import app.compose.runtime.MutableValue;
import app.flow.FlowCollector2;
import app.map.MapManager;
import app.ui.CameraUpdates;
import app.ui.DensityUtils;
import app.ui.LocationLatLngMapper;
import app.ui.MapCamera;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import launcher.ResultLauncher;
import parcel.BoundsBuilder;
import permissions.PermissionChecker;
import request.SenderRequest;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import tormevan.rider.data.vehicle.Vehicle;

public final class VehicleLocationCollector implements FlowCollector2 {
    public final ResultLauncher launcher;
    public final Context context;
    
    public final PermissionChecker permissionChecker;
    public final MapManager output;
    public final LiveValue vehicleState;
    
    public final LiveValue nearbyVehicles;
    public final RideViewModel viewModel;
    
    
    
    public VehicleLocationCollector(ResultLauncher resultLauncher, MapManager manager, PermissionChecker lVar,
            RideViewModel viewModel, Context context, MutableValue liveValue, MutableValue liveValue2) {
        launcher = resultLauncher; output = manager; permissionChecker = lVar;
        this.viewModel = viewModel; this.context = context; vehicleState = liveValue;
        nearbyVehicles = liveValue2;
    }
    
    @Override public final Object emit(Object obj, Continuation continuation) {
        CenterSource centersource = (CenterSource) obj;
        boolean iscentersource = centersource instanceof LocationSettingsPendingIntentCenterUser;
        Unit unit = Unit.INSTANCE;
        if (iscentersource) {
            // The intent sender goes into a SenderRequest with its other fields null or zero, and
            // is launched with no options.
            SenderRequest request = new SenderRequest(
                    ((LocationSettingsPendingIntentCenterUser) centersource).getPendingIntent().getIntentSender(), null, 0,
                    0);
            launcher.launch(request, null);
        } else if ((centersource instanceof MyLocationCenter) || (centersource instanceof RecenterCenter)) {
            Vehicle vehicle = (Vehicle) vehicleState.getValue();
            // An active current vehicle wins over every other target; an inactive one is used only
            // when the user location cannot be.
            if (vehicle != null && !vehicle.inactive) {
                MapCamera.centerOn(output, vehicle.coordinates.toLocation());
                return unit;
            }
            if (permissionChecker.isGranted()) {
                // The user location comes from the view model's tracker; null means no fix, which
                // leads to the fallbacks below.
                Location location = (Location) viewModel.intentStore.tracker.lastLocation.getValue();
                if (location != null) {
                    List list = (List) nearbyVehicles.getValue();
                    // Nearest-vehicle framing applies only when there is no current vehicle; with
                    // an inactive one the camera centers on the user.
                    if (vehicle == null) {
                        Collection collection = list;
                        if (collection != null && !collection.isEmpty()) {
                            // Pick the vehicle nearest to the user
                            Iterator iterator = list.iterator();
                            Object nearest = null;
                            // A single-element list skips the loop and uses that element;
                            // otherwise a later vehicle replaces the pick only when strictly
                            // closer, so ties stay with the earlier one.
                            if (iterator.hasNext()) {
                                nearest = iterator.next();
                                if (iterator.hasNext()) {
                                    Vehicle nextVehicle = (Vehicle) nearest;
                                    Location location2 = new Location("tempLocation");
                                    location2.setLongitude(nextVehicle.coordinates.longitude);
                                    location2.setLatitude(nextVehicle.coordinates.latitude);
                                    float distanceTo = location2.distanceTo(location);
                                    do {
                                        Object next = iterator.next();
                                        Vehicle nextVehicle2 = (Vehicle) next;
                                        Location location3 = new Location("tempLocation");
                                        location3.setLongitude(nextVehicle2.coordinates.longitude);
                                        location3.setLatitude(nextVehicle2.coordinates.latitude);
                                        float distanceTo2 = location3.distanceTo(location);
                                        // e.g. distances of 120, 80 and 80 m pick the second
                                        // vehicle.
                                        if (Float.compare(distanceTo, distanceTo2) > 0) {
                                            nearest = next;
                                            distanceTo = distanceTo2;
                                        }
                                    } while (iterator.hasNext());
                                }
                            }
                            // The bounds hold only the nearest vehicle and the user, padded by 60
                            // dp converted to pixels.
                            BoundsBuilder aVar2 = new BoundsBuilder();
                            aVar2.include(((Vehicle) nearest).coordinates.toLatLng());
                            aVar2.include(LocationLatLngMapper.toLatLng(location));
                            output.moveCamera(CameraUpdates.newLatLngBounds(aVar2.build(),
                                    (int) DensityUtils.dpToPx(60.0f, context)));
                            return unit;
                        }
                    }
                    // Also reached when a current vehicle exists but is inactive, or when the
                    // nearby list is null or empty.
                    MapCamera.centerOn(output, location);
                    return unit;
                }
            }
            // Reached without permission or without a fix; here an inactive vehicle is still used.
            if (vehicle != null) {
                MapCamera.centerOn(output, vehicle.coordinates.toLocation());
                return unit;
            }
            List vehicles = (List) nearbyVehicles.getValue();
            Collection collection = vehicles;
            // With no vehicle and no nearby vehicles the request ends without moving the camera.
            if (collection != null && !collection.isEmpty()) {
                BoundsBuilder builder = new BoundsBuilder();
                
                for (Vehicle vehicle3 : (List<Vehicle>) vehicles) {
                    builder.include(vehicle3.coordinates.toLatLng());
                }
                // Framing all nearby vehicles uses a smaller 24 dp padding than the two-point
                // framing.
                output.moveCamera(CameraUpdates.newLatLngBounds(builder.build(),
                        (int) DensityUtils.dpToPx(24.0f, context)));
                return unit;
            }
            return unit;
        } else if (centersource instanceof CenterLocation) {
            MapCamera.centerOn(output, ((CenterLocation) centersource).getLocation());
        } else if (centersource instanceof CenterLatLngBounds) {
            // Explicit bounds use the same 60 dp padding as the nearest-vehicle framing.
            output.moveCamera(
                    CameraUpdates.newLatLngBounds(((CenterLatLngBounds) centersource).getLatLngBounds(),
                            (int) DensityUtils.dpToPx(60.0f, context)));
        }
        
        // Sources of any other type fall through here and change nothing.
        return unit;
    }
}
