package app.vehicle.actions;

import json.RouteSerializer;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.dispatch.MultiTypeHandler;
import app.location2.LocationObserver;
import app.navigation2.Navigator;

import config.SerializerConfig;

import io.sentry.internal.debugmeta.c_2;

import java.net.URLDecoder;

import vehicles.RideRepository;

import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsArgs;

import flow.FlowAwaiter;
import flow.SharingPolicies;
import flow.StateFlowHolder;
import flow.StateFlowImpl;

import kotlin.Unit;

/**
 * Holds the state of the more-vehicle-actions screen: args decoded from the route, a paused flag
 * seeded from them, and a pending action.
 */
public final class MoreVehicleActionsViewModel extends ViewModel {
    public final Navigator navigator;
    public final RideRepository rideRepository;
    public final c_2 sessionTracker;
    public final MultiTypeHandler preferences;
    public final LocationObserver analyticsLogger;
    public final MoreVehicleActionsArgs args;
    public final StateFlowImpl isPaused;
    public final StateFlowHolder pausedFlow;
    public final StateFlowHolder vehicleState;
    public final StateFlowImpl pendingAction;
    public final StateFlowHolder pendingActionFlow;

    public MoreVehicleActionsViewModel(SavedStateHandle handle, Navigator navigator, RideRepository rideRepository, c_2 sessionTracker, MultiTypeHandler preferences, LocationObserver analyticsLogger) {
        // The try exists because URLDecoder.decode with a charset name and the Throwable below are
        // checked. Both leave through sneakyThrow unchanged.
        try {
            this.navigator = navigator;
            this.rideRepository = rideRepository;
            this.sessionTracker = sessionTracker;
            this.preferences = preferences;
            this.analyticsLogger = analyticsLogger;


            SerializerConfig serializerModule = new SerializerConfig(1);
            RouteSerializer routeSerializer = new RouteSerializer(serializerModule);
            String encodedArg = (String) handle.get("argumentPlaceholder");

            // Without the route argument there are no args to fall back on, so construction fails.
            if (encodedArg == null) {
                throw new Throwable("argumentPlaceholder not set");
            }

            // The route argument is URL-encoded JSON of the screen's args.
            String decodedJson = URLDecoder.decode(encodedArg, "utf-8");
            // Decoded with the same serializer config ReservationNavigator uses to encode its
            // route argument.
            this.args = (MoreVehicleActionsArgs) routeSerializer.adapter(MoreVehicleActionsArgs.class).fromJson(decodedJson);

            // Starts from the route's value; the collectors later set it to true or false.
            this.isPaused = FlowAwaiter.mutableStateFlow(args.isPaused);
            this.pausedFlow = new StateFlowHolder(isPaused);

            this.vehicleState = FlowAwaiter.stateIn(rideRepository.vehicleState, ViewModelKt.getViewModelScope(this), SharingPolicies.whileSubscribed(2, 5000L), null);
            // Starts empty; null is also what ReservationNavigator writes to clear it.
            this.pendingAction = FlowAwaiter.mutableStateFlow(null);
            this.pendingActionFlow = new StateFlowHolder(pendingAction);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Pauses the ride on the vehicle: the pause is the pending action while its request runs. */
    public final void pause() {
        MultiTypeHandler.launch(preferences, ViewModelKt.getViewModelScope(this), new PauseStateResetCollector(this, null), new VehicleActionCall(this, 0, null), new PauseStateEnabledCollector(this, null), null, this::clearPendingAction, 16);
    }

    /** Rings the vehicle: the ring is the pending action while its request runs. */
    public final void ring() {
        MultiTypeHandler.launch(preferences, ViewModelKt.getViewModelScope(this), new ResetDialogCollector(this, null), new VehicleActionCall(this, 1, null), new VehicleRingResponseCollector(this, null), null, this::clearPendingAction, 16);
    }

    /** Continues the paused ride: the continue is the pending action while its request runs. */
    public final void continueRide() {
        MultiTypeHandler.launch(preferences, ViewModelKt.getViewModelScope(this), new ResetStateCollector(this, null), new VehicleActionCall(this, 2, null), new ContinueRideResponseCollector(this, null), null, this::clearPendingAction, 16);
    }

    /** Opens the reservation of the vehicle, in place of this sheet. */
    public final void reserve() {
        new ReservationNavigator(this, 2).invoke();
    }

    /** The sheet's request runner, as its actions' handler names it. */
    public final MultiTypeHandler getRequestRunner() {
        return preferences;
    }

    /** Closes the sheet before something else is shown. */
    public final vehicleactions.SheetNavigator getSheetNavigator() {
        return new vehicleactions.SheetNavigator(navigator);
    }

    /** The vehicle's reservation. */
    public final vehicleactions.Reservations getReservations() {
        return new vehicleactions.Reservations(this);
    }

    /** Ends the pending action. */
    public final Unit clearPendingAction() {
        pendingAction.setValue(null);
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
