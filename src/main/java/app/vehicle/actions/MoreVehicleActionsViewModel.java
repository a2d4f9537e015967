package app.vehicle.actions;

import com.squareup.moshi.Moshi;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.dispatch.MultiTypeHandler;
import app.location2.LocationObserver;
import app.navigation2.Navigator;

import io.sentry.internal.debugmeta.c_2;

import java.net.URLDecoder;

import vehicles.RideRepository;

import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsArgs;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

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
    public final MutableStateFlow isPaused;
    public final StateFlow pausedFlow;
    public final StateFlow vehicleState;
    public final MutableStateFlow pendingAction;
    public final StateFlow pendingActionFlow;

    public MoreVehicleActionsViewModel(SavedStateHandle handle, Navigator navigator, RideRepository rideRepository, c_2 sessionTracker, MultiTypeHandler preferences, LocationObserver analyticsLogger) {
        // The try exists because URLDecoder.decode with a charset name and the Throwable below are
        // checked. Both leave through sneakyThrow unchanged.
        try {
            this.navigator = navigator;
            this.rideRepository = rideRepository;
            this.sessionTracker = sessionTracker;
            this.preferences = preferences;
            this.analyticsLogger = analyticsLogger;


            Moshi.Builder serializerModule = new Moshi.Builder();
            Moshi routeSerializer = serializerModule.build();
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
            this.isPaused = StateFlowKt.MutableStateFlow(args.isPaused);
            this.pausedFlow = FlowKt.asStateFlow(isPaused);

            this.vehicleState = FlowKt.stateIn(rideRepository.vehicleState, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
            // Starts empty; null is also what ReservationNavigator writes to clear it.
            this.pendingAction = StateFlowKt.MutableStateFlow(null);
            this.pendingActionFlow = FlowKt.asStateFlow(pendingAction);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
