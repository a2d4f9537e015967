/*
 * View model for the more-vehicle-actions flow. It starts loadingState and actingState at
 * Boolean.FALSE, derives busyFlow from both, and keeps one nullable event value exposed as
 * eventFlow and again as locationFlow. runOpenDoorMore launches a four-step action through
 * MultiTypeHandler on the caller's scope. navigateToMoreVehicleActions turns its arguments into a
 * route string and gives it to the Navigator.
 */
package app.ride.location;

import android.location.Location;

import app.data.VehicleRepository;
import app.dispatch.MultiTypeHandler;
import app.location2.LocationObserver;
import app.navigation2.NavCommand;
import app.navigation2.Navigator;
import data.Preferences;

import java.net.URLEncoder;

import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsArgs;

public final class MoreVehicleActionsViewModel extends androidx.lifecycle.ViewModel {
    public final Navigator navigator;
    public final MultiTypeHandler bottomSheetHost;
    public final LocationObserver locationProvider;
    public final VehicleRepository vehicleRepository;
    public final io.sentry.internal.debugmeta.c_2 debugMetaFetcher;
    public final io.sentry.W0_2 sentryOptions;
    public final Preferences vehicleSettings;
    public final vg.Q0_2 loadingState;
    public final vg.x0_2 loadingFlow;
    public final vg.Q0_2 actingState;
    public final vg.x0_2 actingFlow;
    public final vg.r0_2 busyFlow;
    public final vg.Q0_2 eventState;
    public final vg.x0_2 eventFlow;
    // The end-ride screen's arguments while it is to be shown in place (the pending event); null when none.
    public final vg.Q0_2 locationState;
    public final vg.x0_2 locationFlow;

    public MoreVehicleActionsViewModel(Navigator navigator, MultiTypeHandler bottomSheetHost,
            LocationObserver locationProvider, VehicleRepository vehicleRepository,
            io.sentry.internal.debugmeta.c_2 debugMetaFetcher, io.sentry.W0_2 sentryOptions,
            Preferences vehicleSettings) {
        this.navigator = navigator;
        this.bottomSheetHost = bottomSheetHost;
        this.locationProvider = locationProvider;
        this.vehicleRepository = vehicleRepository;
        this.debugMetaFetcher = debugMetaFetcher;
        this.sentryOptions = sentryOptions;
        this.vehicleSettings = vehicleSettings;
        Boolean initial = Boolean.FALSE;
        loadingState = vg.D0_2.c(initial);
        loadingFlow = new vg.x0_2(loadingState);
        actingState = vg.D0_2.c(initial);
        actingFlow = new vg.x0_2(actingState);
        // busyFlow reads loadingFlow and actingFlow, so it has to be built after both; if it were
        // moved earlier, it would receive null fields.
        BusyStateCombiner combiner = new BusyStateCombiner(3, null);
        busyFlow = new vg.r0_2(loadingFlow, actingFlow, combiner);
        eventState = vg.D0_2.c(null);
        eventFlow = new vg.x0_2(eventState);
        // These are aliases, not copies: locationState is the same object as eventState and
        // locationFlow the same as eventFlow, so a value set under either name is seen under the
        // other.
        locationState = eventState;
        locationFlow = eventFlow;
    }

    public final vg.x0_2 getEventFlow() {
        return eventFlow;
    }

    public final void runOpenDoorMore(kotlinx.coroutines.CoroutineScope scope, int vehicle, boolean showSheet) {
        // The current location is read once, at call time, and handed with the vehicle number to
        // the request step. showSheet reaches only the result step, and the completion step gets
        // this view model and 0.
        Location value = (Location) locationProvider.currentLocation.a.getValue();
        ActionStartLambda start = new ActionStartLambda(this, null);
        ActionRequestLambda request = new ActionRequestLambda(this, vehicle, value, null);
        ActionResultLambda result = new ActionResultLambda(this, vehicle, showSheet, null);
        ActionCompleteLambda complete = new ActionCompleteLambda(this, 0);
        // 16: the fifth argument takes its default value
        MultiTypeHandler.launch(bottomSheetHost, scope, start, request, result, null, complete, 16);
    }

    public final void navigateToMoreVehicleActions(MoreVehicleActionsArgs args) {
        // URLEncoder.encode with a charset name declares the checked UnsupportedEncodingException.
        // Catching every Throwable and rethrowing it through sneakyThrow lets that or any other
        // failure leave unchanged without a throws clause.
        try {
            A8.p_2 builder = new A8.p_2(1);
            // The serialized args pass through qg.q_2.k with "%" and "%25", then with "+" and
            // "%2B", and are URL-encoded as UTF-8. The result fills the {argumentPlaceholder} slot
            // of the route template.
            String route = qg.q_2.k("moreVehicleActionsRoute/{argumentPlaceholder}", "{argumentPlaceholder}",
                    URLEncoder.encode(qg.q_2.k(qg.q_2.k(new Ub.B_2(builder).a(MoreVehicleActionsArgs.class).e(args), "%",
                    "%25"), "+", "%2B"), "utf-8"));
            androidx.navigation.NavOptions navOptions = app.actions.AliasesKt.J_2(true, false, -1, false, false, -1, -1, -1, -1);
            NavCommand command = new NavCommand(route, navOptions, null);
            navigator.navigate(command);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the given throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
