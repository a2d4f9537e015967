/*
 * Builds the state for a ride-history details screen. The constructor reads a URL-encoded route
 * argument from the saved state and decodes it into RideHistoryDetailsArgs. It uses that
 * argument's id and name to start a ride-details flow, which is shared in the view-model scope as
 * rideDetailsState. It also sets up a loading flag that starts at false. Construction fails if the
 * argument is absent or cannot be decoded, and the failing throwable leaves the constructor
 * unwrapped.
 */
package app.image.decode;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.dispatch.MultiTypeHandler;

import app.navigation2.EventBus;
import app.navigation2.Navigator;

import app.ui.FlowAdapters;

import flow.FlowAwaiter;
import flow.MutableStateFlow;
import flow.SharingStarts;
import flow.StateFlowHolder;

import java.net.URLDecoder;

import loading.RetryPolicy;

import parsing.ParserConfig;

import tormevan.app.ui.screens.ridehistorydetails.RideHistoryDetailsArgs;

import rides.FetchRideDetails;
import rides.RideDetailsRepository;
import rides.RideDetailsUpdates;

import routing.RouteSerializer;

import tracking.TrackingHelper;

public final class RideHistoryDetailsViewModel extends ViewModel {
    public final RideHistoryDetailsArgs args;
    public final RideDetailsRepository detailsRepository;
    public final Navigator historyRepository;
    public final MultiTypeHandler resourceProvider;
    public final TrackingHelper trackingHelper;
    public final StateFlowHolder rideDetailsState;
    public final MutableStateFlow loadingFlow;
    public final StateFlowHolder loadingState;
    public final EventBus settingsStore;

    public RideHistoryDetailsViewModel(SavedStateHandle savedStateHandle,
                                       RideDetailsRepository detailsRepository,
                                       Navigator historyRepository,
                                       TrackingHelper trackingHelper,
                                       MultiTypeHandler resourceProvider,
                                       EventBus settingsStore) {
        super();
        // URLDecoder.decode with a charset name declares a checked exception, and the
        // missing-argument case throws a plain Throwable; the catch hands both to rethrow so the
        // constructor declares neither.
        try {
            this.detailsRepository = detailsRepository;
            this.historyRepository = historyRepository;
            this.trackingHelper = trackingHelper;
            this.resourceProvider = resourceProvider;
            this.settingsStore = settingsStore;
            ParserConfig config = new ParserConfig(1);
            RouteSerializer serializer = new RouteSerializer(config);
            String placeholder = (String) savedStateHandle.get("argumentPlaceholder");
            // A missing argument stops construction here, before the serializer or any flow is
            // used.
            if (placeholder == null) {
                throw new Throwable("argumentPlaceholder not set");
            }
            String decoded = URLDecoder.decode(placeholder, "utf-8");
            // args must be assigned before the ride-details flow below is built, because
            // FetchRideDetails is given this.args.id and this.args.name.
            this.args = (RideHistoryDetailsArgs) serializer.adapter(RideHistoryDetailsArgs.class).decode(decoded);
            this.rideDetailsState = FlowAwaiter.stateIn(FlowAdapters.asFlow(new RetryPolicy(
                    new FetchRideDetails(detailsRepository, this.args.id, this.args.name, null),
                    detailsRepository.dispatcher,
                    null,
                    new RideDetailsUpdates(detailsRepository, null),
                    20).flow), ViewModelKt.getViewModelScope(this), SharingStarts.whileSubscribed(2, 5000L), null);
            // loadingState is built around this same loadingFlow object, and the flag starts at
            // Boolean.FALSE.
            this.loadingFlow = FlowAwaiter.mutableStateFlow(Boolean.FALSE);
            this.loadingState = new StateFlowHolder(this.loadingFlow);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it on the constructor
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, this cast is unchecked and the original throwable is thrown as is;
        // the RuntimeException return type only lets the constructor write throw rethrow(...) so
        // its path visibly ends in a throw.
        throw (T) thrown;
    }

    /** The app's navigator, under the name that the route actions read it by. */
    public final Navigator getNavigator() {
        return historyRepository;
    }

    /** The request runner, under the name that the merged callbacks read it by. */
    public final MultiTypeHandler getRequestRunner() {
        return resourceProvider;
    }
}
