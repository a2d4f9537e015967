package app.ride.location;

import android.location.Location;

import app.data.VehicleRepository;
import app.dispatch.MultiTypeHandler;
import app.location2.LocationObserver;
import app.navigation2.NavCommand;
import app.navigation2.Navigator;
import app.settings.VehicleSettings;

import java.net.URLEncoder;

import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsArgs;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import com.squareup.moshi.Moshi;
import kotlin.text.StringsKt;
import androidx.navigation.NavOptions;
import kotlinx.coroutines.CoroutineScope;

/**
 * busyFlow is derived from loadingFlow and actingFlow. eventFlow starts at null, so collectors
 * must accept null before the first event.
 */
public final class MoreVehicleActionsViewModel extends ViewModel {
    public final Navigator navigator;
    public final MultiTypeHandler bottomSheetHost;
    public final LocationObserver locationProvider;
    public final VehicleRepository vehicleRepository;
    public final io.sentry.internal.debugmeta.c_2 debugMetaFetcher;
    public final io.sentry.W0_2 sentryOptions;
    public final VehicleSettings vehicleSettings;
    public final MutableStateFlow loadingState;
    public final StateFlow loadingFlow;
    public final MutableStateFlow actingState;
    public final StateFlow actingFlow;
    public final Flow busyFlow;
    public final MutableStateFlow eventState;
    public final StateFlow eventFlow;

    public MoreVehicleActionsViewModel(Navigator navigator, MultiTypeHandler bottomSheetHost,
            LocationObserver locationProvider, VehicleRepository vehicleRepository,
            io.sentry.internal.debugmeta.c_2 debugMetaFetcher, io.sentry.W0_2 sentryOptions,
            VehicleSettings vehicleSettings) {
        this.navigator = navigator;
        this.bottomSheetHost = bottomSheetHost;
        this.locationProvider = locationProvider;
        this.vehicleRepository = vehicleRepository;
        this.debugMetaFetcher = debugMetaFetcher;
        this.sentryOptions = sentryOptions;
        this.vehicleSettings = vehicleSettings;
        Boolean initial = Boolean.FALSE;
        // Both state holders start at FALSE, so busyFlow's first value comes from two idle inputs.
        loadingState = StateFlowKt.MutableStateFlow(initial);
        loadingFlow = FlowKt.asStateFlow(loadingState);
        actingState = StateFlowKt.MutableStateFlow(initial);
        actingFlow = FlowKt.asStateFlow(actingState);
        BusyStateCombiner combiner = new BusyStateCombiner(3, null);
        busyFlow = FlowKt.combine(loadingFlow, actingFlow, combiner);
        // A null start means no event is pending.
        eventState = StateFlowKt.MutableStateFlow(null);
        eventFlow = FlowKt.asStateFlow(eventState);
    }

    public final StateFlow getEventFlow() {
        return eventFlow;
    }

    public final void runOpenDoorMore(CoroutineScope scope, int vehicle, boolean showSheet) {
        // The location is read once, when the call is made. The request lambda gets that snapshot,
        // not later updates.
        Location value = (Location) locationProvider.currentLocation.getValue();
        ActionStartLambda start = new ActionStartLambda(this, null);
        ActionRequestLambda request = new ActionRequestLambda(this, vehicle, value, null);
        ActionResultLambda result = new ActionResultLambda(this, vehicle, showSheet, null);
        ActionCompleteLambda complete = new ActionCompleteLambda(this, 0);
        // 16: the fifth argument takes its default value
        MultiTypeHandler.launch(bottomSheetHost, scope, start, request, result, null, complete, 16);
    }

    public final void navigateToMoreVehicleActions(MoreVehicleActionsArgs args) {
        try {
            Moshi.Builder builder = new Moshi.Builder();
            // The serialized args go through replace with ("%","%25") and then ("+","%2B") before
            // URLEncoder.encode with UTF-8. Doing "%" first keeps the "%" of "%2B" from being
            // escaped a second time.
            String route = StringsKt.replace("moreVehicleActionsRoute/{argumentPlaceholder}", "{argumentPlaceholder}",
                    URLEncoder.encode(StringsKt.replace(StringsKt.replace(builder.build().adapter(MoreVehicleActionsArgs.class).toJson(args), "%",
                    "%25", false), "+", "%2B", false), "utf-8"), false);
            NavOptions navOptions = new NavOptions(true, false, -1, false, false, -1, -1, -1, -1);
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
