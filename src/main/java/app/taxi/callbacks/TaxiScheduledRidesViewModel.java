package app.taxi.callbacks;

import app.compose.lambdas.CoreConfig;

import app.navigation2.Navigator;

import app.collections.EmptyList;

import app.ride.location.RidesCombiner;

import app.navstate.NavState;

import androidx.lifecycle.B0_2;
import androidx.lifecycle.w0_2;

import app.ui.ResponseFlows;

import taxi.RideDetailsLoader;
import taxi.RideRepository;
import taxi.RidesProvider;

import app.async.Dispatcher;

import app.auth.FlowOperator;

import app.loader.PagedLoader;

import app.flow.CombinedFlow;
import app.flow.FlowAwaiter;
import app.flow.MutableStateFlow;
import app.flow.SharingPolicy;
import app.flow.StateFlowHolder;

/**
 * Scheduled rides state, built by combining loaded responses with the locally edited ridesFlow.
 */
public final class TaxiScheduledRidesViewModel extends B0_2 {
    public final NavState navState;
    public final Navigator navigator;

    public final StateFlowHolder scheduledRidesState;

    public final MutableStateFlow ridesFlow;

    public TaxiScheduledRidesViewModel(NavState arguments,
                                       Navigator navigator,
                                       RideRepository rideRepository) {
        this.navState = arguments;
        this.navigator = navigator;

        RidesProvider ridesProvider = new RidesProvider(rideRepository, null);
        RideDetailsLoader loadDetails = new RideDetailsLoader(rideRepository, null);
        Dispatcher intervalHandler = rideRepository.dispatcher;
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
        this.ridesFlow = FlowAwaiter.mutableStateFlow(EmptyList.INSTANCE);
        FlowOperator filteredResponses = ResponseFlows.filter(coordinator.responses);

        // Only the responses kept by ResponseFlows.filter feed the combined flow.
        CoreConfig pipeline = new CoreConfig(filteredResponses, 23);

        RidesCombiner policy = new RidesCombiner(3, 1, null);

        MutableStateFlow currentRides = this.ridesFlow;

        // The combined flow is shared in the view model's scope while subscribed, starting from
        // null until the first value arrives.
        this.scheduledRidesState = FlowAwaiter.stateIn(
                new CombinedFlow(
                        pipeline,
                        currentRides,
                        policy
                ),
                w0_2.j(this),
                SharingPolicy.whileSubscribed(2, 5000L),
                null
        );
    }

}
