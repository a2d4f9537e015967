/*
 * Builds the scheduled rides screen state. A RetryPolicy loads rides and their details through the
 * repository on its dispatcher, and each ride result goes to ScheduledRidesResponseCoroutine. The
 * filtered response flow and ridesFlow, which holds the ids of cancelled rides, both feed one
 * CombinedFlow. That CombinedFlow is shared as scheduledRidesState. navigator is what the
 * coroutines in this package use to send results and route commands.
 */
package app.taxi.callbacks;

import app.compose.lambdas.CoreConfig;

import app.navigation2.Navigator;

import kotlin.collections.EmptyList;

import app.ride.location.RidesCombiner;

import data.ApiClient;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w0_2;

import app.ui.ResponseFlows;

import taxi.RideDetailsLoader;
import taxi.RideRepository;
import taxi.RidesProvider;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;

import requests.RetryPolicy;

import app.flow.CombinedFlow;
import app.flow.FlowAwaiter;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.SharingPolicy;
import kotlinx.coroutines.flow.StateFlow;

public final class TaxiScheduledRidesViewModel extends ViewModel {
    public final ApiClient navState;
    public final Navigator navigator;

    public final StateFlow scheduledRidesState;

    public final MutableStateFlow ridesFlow;

    public TaxiScheduledRidesViewModel(ApiClient arguments,
                                       Navigator navigator,
                                       RideRepository rideRepository) {
        this.navState = arguments;
        this.navigator = navigator;

        // The provider and the details loader both use the same repository, so list and detail
        // requests share its data source.
        RidesProvider ridesProvider = new RidesProvider(rideRepository, null);
        RideDetailsLoader loadDetails = new RideDetailsLoader(rideRepository, null);
        CoroutineDispatcher intervalHandler = rideRepository.dispatcher;
        RetryPolicy coordinator = new RetryPolicy(
                ridesProvider,
                intervalHandler,
                null,
                loadDetails,
                20
        );

        // The handler receives this view model so it can reach navigator when a result arrives.
        // The constructor is still running at this point, so the handler must not read fields
        // before they are set.
        coordinator.setOnRideResult(new ScheduledRidesResponseCoroutine(this, null));

        // Starts empty. ScheduledRidesRemoveCoroutine adds each cancelled ride id
        // here.
        this.ridesFlow = FlowAwaiter.mutableStateFlow(EmptyList.INSTANCE);
        // Only the filtered responses go into the pipeline.
        Flow filteredResponses = ResponseFlows.filter(coordinator.flow);

        CoreConfig pipeline = new CoreConfig(filteredResponses, 23);

        RidesCombiner policy = new RidesCombiner(3, 1, null);

        MutableStateFlow currentRides = this.ridesFlow;

        // The state lives in the view model's scope. ridesFlow is a live input alongside the
        // responses, so the state depends on both.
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
