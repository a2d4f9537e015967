package app.taxi.callbacks;

import app.compose.lambdas.CoreConfig;

import app.navigation2.Navigator;

import kotlin.collections.CollectionsKt;

import app.ride.location.RidesCombiner;

import app.navstate.NavState;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.ui.ResponseFlows;

import taxi.RideDetailsLoader;
import taxi.RideRepository;
import taxi.RidesProvider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.auth.FlowOperator;

import app.loader.PagedLoader;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.SharingPolicy;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Scheduled rides state, built by combining loaded responses with the locally edited ridesFlow.
 */
public final class TaxiScheduledRidesViewModel extends ViewModel {
    public final NavState navState;
    public final Navigator navigator;

    public final StateFlow scheduledRidesState;

    public final MutableStateFlow ridesFlow;

    public TaxiScheduledRidesViewModel(NavState arguments,
                                       Navigator navigator,
                                       RideRepository rideRepository) {
        this.navState = arguments;
        this.navigator = navigator;

        RidesProvider ridesProvider = new RidesProvider(rideRepository, null);
        RideDetailsLoader loadDetails = new RideDetailsLoader(rideRepository, null);
        CoroutineDispatcher intervalHandler = rideRepository.dispatcher;
        PagedLoader coordinator = new PagedLoader(
                ridesProvider,
                intervalHandler,
                null,
                loadDetails,
                20
        );

        // Every loaded response also goes through ScheduledRidesResponseCoroutine.
        coordinator.onResponse = new ScheduledRidesResponseCoroutine(this, null);

        // Starts empty. ScheduledRidesRemoveCoroutine writes the list minus each cancelled ride id
        // here.
        this.ridesFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        FlowOperator filteredResponses = ResponseFlows.filter(coordinator.responses);

        // Only the responses kept by ResponseFlows.filter feed the combined flow.
        CoreConfig pipeline = new CoreConfig(filteredResponses, 23);

        RidesCombiner policy = new RidesCombiner(3, 1, null);

        MutableStateFlow currentRides = this.ridesFlow;

        // The combined flow is shared in the view model's scope while subscribed, starting from
        // null until the first value arrives.
        this.scheduledRidesState = FlowKt.stateIn(
                FlowKt.combine(
                        pipeline,
                        currentRides,
                        policy
                ),
                ViewModelKt.getViewModelScope(this),
                SharingPolicy.whileSubscribed(2, 5000L),
                null
        );
    }

}
