/*
 * Drives the taxi home screen by turning location state, taxi settings and two polling pipelines
 * into one-shot events, navigation commands and state flows for the UI. One RetryPolicy polls the
 * followed ride, reading lastRideId on each fetch. Its result callback updates pickup, route,
 * availability and that same id, so the ride a poll reports active becomes the ride the next poll
 * fetches. A second RetryPolicy feeds the nearby-driver list. resetRideState breaks this chain and
 * rebuilds routeState.
 */
package app.taxi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import app.analytics.Analytics
import app.availability.TaxiAvailability
import app.collect.SettingsCollector
import app.compose.bridge.DefaultSettings
import app.compose.bridge.DialogFactory
import app.data.TaxiDataSource
import app.dispatch.MultiTypeHandler
import app.flow.FlowBridge
import app.location2.LocationObserver
import app.mapping.MappedFlow
import app.navigation2.NavCommand
import app.navigation2.NavRouteCommand
import app.navigation2.Navigator
import app.polling.RetryPolicy
import app.selectors.SettingsKeySelector
import app.transform.TransformedFlow
import app.ui2.WelnoTiaRoute
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import tormevan.core.data.DialogIcon
import tormevan.core.ui.screens.apierror.DialogArgs
import tormevan.app.ui.screens.welnotia.WelnoTiaArgs
import tormevan.rider.data.taxi.TaxiRide
import tormevan.rider.data.taxi.TaxiRideResponseError
import tormevan.rider.data.taxi.TaxiRideResponseSuccess
import tormevan.app.ui.screens.home.taxi.chooseonmap.TaxiChoosePlaceOnMapArgs
import tormevan.app.ui.screens.home.taxi.requestride.TaxiRequestRideArgs
import taxi.NearbyDriversTask
import taxi.RideEstimateTask
import taxi.RideFetchTask
import taxi.RideRepository
import taxi.RideStatus
import taxi.RideStatusTask
import taxi.TaxiErrorMapper

/**
 * userRepository backs both polling pipelines and gives their IO dispatcher, while rideRepository
 * supplies the settings flow read by the settings observer and the retry callback.
 */
class TaxiHomeViewModel(
    val rideRepository: TaxiDataSource,
    val locationClient: LocationObserver,
    val navigator: Navigator,
    val userRepository: RideRepository,
    val preferences: MultiTypeHandler,
) : TaxiViewModel() {

    /**
     * Suspends on rideEvents.send while the buffer is full. A known location or nothing to resolve
     * both end in a map event; only a pending resolution value asks the UI for permission.
     */
    suspend fun requestLocationUpdates() {
        if (locationClient.lastLocationFlow.value != null) {
            navigateHome(needToRequestLocation = true, isFromRideDetails = false)
        } else {
            // Reached only when no last location is known yet.
            val pendingIntent = locationClient.resultFlow.value

            if (pendingIntent != null) {
                rideEvents.send(
                    TaxiHomeRideEvents.RequestLocationPermission(pendingIntent)
                )
            } else {
                navigateHome(needToRequestLocation = true, isFromRideDetails = false)
            }
        }
    }

    /**
     * Granted reruns the check above, so a location that arrived meanwhile skips a second prompt;
     * denied goes straight to the map event.
     */
    fun onLocationPermissionResult(isGranted: Boolean) {
        viewModelScope.launch {
            if (isGranted) {
                requestLocationUpdates()
            } else {
                navigateHome(needToRequestLocation = true, isFromRideDetails = false)
            }
        }
    }

    /**
     * Each call launches another collector. The flag starts true for every collector, and
     * emissions whose selected key equals the previous one are dropped before collection.
     */
    fun observeTaxiSettings() {
        viewModelScope.launch {
            // Lets the collector tell the first emission apart from later changes
            val isFirstEmission = Ref.BooleanRef()
            isFirstEmission.element = true
            rideRepository.settings()
                .distinctUntilChangedBy(SettingsKeySelector(5))
                .collect(SettingsCollector(8, isFirstEmission, this@TaxiHomeViewModel))
        }
    }

    /**
     * The send runs in a coroutine because rideEvents.send can suspend and this method is called
     * without one.
     */
    fun showDriverDetails() {
        viewModelScope.launch {
            rideEvents.send(TaxiHomeRideEvents.ShowDriverDetailsEvent)
        }
    }

    /**
     * Args objects travel on the same Channel<Any> as TaxiHomeRideEvents, so the collector must
     * tell them apart by type.
     */
    fun openChoosePlaceOnMap(args: TaxiChoosePlaceOnMapArgs) {
        viewModelScope.launch {
            rideEvents.send(args)
        }
    }

    fun openRequestRide(args: TaxiRequestRideArgs) {
        viewModelScope.launch {
            rideEvents.send(args)
        }
    }

    /**
     * The flag goes on the home back stack entry before the command is dispatched, so it is
     * already set when the destination reads it.
     */
    fun navigateToWhereToGo() {
        navigator.backStackEntryFor(route = "homeRoute")
            .put(key = "slideHorizontallyKey", value = true)

        // The route template is filled from TaxiWhereToGoArgs(0); single-top avoids stacking a
        // second copy, and restoreState brings back saved state of that destination.
        navigator.dispatchCommand(
            NavCommand(
                app.navigation2.RouteArguments.fill("taxiWhereToGoRoute/{argumentPlaceholder}", tormevan.app.ui.screens.taxiwheretogo.TaxiWhereToGoArgs(0)),
                NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setRestoreState(true)
                    .build(),
                null,
            )
        )
    }

    /**
     * Clears the recent-ride card before leaving, and only after dispatching resets the polling
     * chain, so the next poll has no ride id to fetch.
     */
    fun navigateToWelnoTia(ride: TaxiRide) {
        welnoTiaState.value = null

        navigator.dispatchCommand(
            WelnoTiaRoute.of(
                WelnoTiaArgs(
                    ride.prettyName,
                    ride.pickupAtMs,
                    ride.id,
                    "TAXI",
                ),
                NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .build(),
            )
        )

        resetRideState()
    }

    /**
     * The first true flag wins: (true, true) only sends the map event, and (false, false) does
     * nothing.
     */
    fun navigateHome(needToRequestLocation: Boolean, isFromRideDetails: Boolean) {
        when {
            needToRequestLocation -> viewModelScope.launch {
                mapEvents.send(Unit)
            }

            isFromRideDetails -> {
                navigator.dispatchCommand(DefaultSettings.homeCommand())
            }
        }
    }

    /**
     * Clears the id the fetch lambda reads, the drawn route and the last polled value, then swaps
     * routeState to a freshly built flow so collectors do not get the old ride's status.
     */
    fun resetRideState() {
        lastRideId = null

        mapRoute.value = null
        ridePollingFlow.latest.value = null
        routeState.value = createRideStatusFlow()
    }

    /**
     * Each call starts a new shared flow in viewModelScope; its upstream keeps running 5000 ms
     * after the last subscriber leaves, and it starts at null.
     */
    fun createRideStatusFlow(): StateFlow<TaxiRideStatusState?> {
        return TransformedFlow(
            FlowBridge.toFlow(ridePollingFlow.rideStatus),
            RideStatusTransform(this, null),
            4,
        )
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                null,
            )
    }

    /**
     * Buffered and read through receiveAsFlow, so each event goes to one collector only, and
     * senders suspend once the buffer fills.
     */
    val rideEvents = Channel<Any>(Channel.BUFFERED)
    val rideEventFlow = rideEvents.receiveAsFlow()

    private val rideStatusState = MutableStateFlow(0)

    /**
     * Carries Unit as a bare signal; navigateHome sends it whenever location must be requested.
     */
    val mapEvents = Channel<Unit>(Channel.BUFFERED)
    val mapEventFlow = mapEvents.receiveAsFlow()

    /**
     * Read lazily by the RideFetchTask lambda, so every change here affects the next fetch without
     * rebuilding the pipeline.
     */
    private var lastRideId: Int? = null

    /**
     * Null means no route to draw; a success without a route keeps the previous value.
     */
    val mapRoute = MutableStateFlow<List<LatLng>?>(null)

    private var trackedRideId: String? = null
    private var pollingJob: Job? = null

    /**
     * Built once; the init block below hands this instance to TaxiViewModel, and
     * createRideStatusFlow reads it, so it must be declared before routeState.
     */
    private val ridePollingFlow = run {
        // Captured by both callbacks: read before polling, stored once a ride request succeeds
        var requestIdentifier: String? = null
        RetryPolicy(
            RideFetchTask({ lastRideId }, userRepository, null),
            userRepository.ioDispatcher,
            TaxiErrorMapper(userRepository, 1),
            RideStatusTask(userRepository, null),
        ).apply {
            // 60_000 ms, which is one minute.
            timeoutMs = 60_000
            // If a success arrives before this ever runs, trackedRideId is set to null.
            onLocationRetry = {
                requestIdentifier = rideRepository.settings().first().identifier
            }
            onRideResult = initializer@{ result ->
                when (result) {
                    is TaxiRideResponseError -> {
                        // The dialog appears only when the error text is non-null, but
                        // CancelledEvent is sent either way.
                        result.error?.let { error ->
                            navigator.dispatchCommand(
                                DialogFactory.create(
                                    DialogArgs(
                                        title = error,
                                        icon = DialogIcon.EmojiDialogIcon(emoji = "⚠️"),
                                        status = result.status,
                                    ),
                                )
                            )
                        }

                        rideEvents.send(TaxiHomeRideEvents.CancelledEvent)
                    }

                    is TaxiRideResponseSuccess -> {
                        trackedRideId = requestIdentifier
                        pickupLocationState.value = result.pickupLocation

                        val mapResult = result.mapData

                        if (mapResult != null) {
                            val route = mapResult.route
                            if (route != null) {
                                // Each point is read as [latitude, longitude]: [[52.1, 4.3]]
                                // becomes one LatLng(52.1, 4.3).
                                mapRoute.value = route.map { point -> LatLng(point[0], point[1]) }
                            }
                        }

                        // hasNoVehicle wins over timeAway; with neither, availability becomes
                        // null. This runs even when mapData is null.
                        val vehicleSheetState = when {
                            result.hasNoVehicle -> TaxiAvailability.NoVehicle
                            else -> result.timeAway?.let { timeAway ->
                                TaxiAvailability.VehicleSheetMessage(timeAway)
                            }
                        }
                        destinationState.value = vehicleSheetState

                        // Without map data, the steps below are skipped: no navigation, events or
                        // ride-id change.
                        if (mapResult == null) return@initializer

                        // Every success with map data navigates and shows the scheduled ride
                        // again, whatever its status.
                        navigator.dispatchCommand(
                            NavRouteCommand(
                                "taxiScheduledRidesRoute",
                                true,
                            )
                        )
                        rideEvents.send(TaxiHomeRideEvents.ShowScheduledRideEvent)

                        val status = mapResult.status

                        // RideStarted also gets this event, so a start seen without an earlier
                        // arrival still shows the arrival UI.
                        if (status == RideStatus.DriverArrived
                            || status == RideStatus.RideStarted
                        ) {
                            rideEvents.send(TaxiHomeRideEvents.ShowDriverArrivedEvent)
                        }

                        if (status == RideStatus.RideStarted) {
                            welnoTiaState.value = null
                        }

                        // Only these four statuses make the result's id the followed ride; any
                        // other status leaves lastRideId as it was.
                        if (status == RideStatus.RideRequested
                            || status == RideStatus.RideAccepted
                            || status == RideStatus.DriverArrived
                            || status == RideStatus.RideStarted
                        ) {
                            if (lastRideId == null || lastRideId != mapResult.id) {
                                lastRideId = mapResult.id
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Set from each successful poll and never cleared by resetRideState.
     */
    private val pickupLocationState = MutableStateFlow<TaxiLocation?>(null)
    val pickupLocation = pickupLocationState.asStateFlow()

    /**
     * Cleared when a ride starts or when opening the recent-ride screen.
     */
    val welnoTiaState = MutableStateFlow<RecentRideCardState?>(null)

    private val destinationState = MutableStateFlow<TaxiAvailability?>(null)
    val destination = destinationState.asStateFlow()

    /**
     * Uses no error mapper, unlike the ride pipeline, and starts as an empty list until the first
     * result.
     */
    private val rideStatusFlow =
        MappedFlow(
            FlowBridge.toFlow(
                RetryPolicy(
                    NearbyDriversTask(userRepository, null),
                    userRepository.ioDispatcher,
                    null,
                    RideEstimateTask(userRepository, null),
                ).rideStatus,
            ),
            22,
        )
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = emptyList(),
            )

    /**
     * Must stay below ridePollingFlow, because properties initialize in declaration order and
     * createRideStatusFlow reads it.
     */
    val routeState = MutableStateFlow(createRideStatusFlow())

    /**
     * Conflated, so an unread event is replaced by the next one and only the latest reaches the
     * collector.
     */
    val driverEvents = Channel<TaxiHomeRideEvents>(Channel.CONFLATED)
    val driverEventFlow = driverEvents.receiveAsFlow()

    private val arrivalTimeState = MutableStateFlow(0)

    /**
     * Runs once per view model, after the properties declared above it.
     */
    init {
        Analytics.instance().addTrigger("screen", "ride")
    }

    init {
        // The compiled Java steps read these through TaxiViewModel.
        (this as TaxiViewModel).navigator = navigator
        (this as TaxiViewModel).ridePollingFlow = ridePollingFlow
    }

    /** The id of the ride followed, or null when none is. */
    fun followedRideId(): Int? = lastRideId

    /** Follows the ride [rideId] from now on, as the ride requested or opened. */
    fun followRide(rideId: Int) {
        // A later successful poll with an active status may overwrite this with the result's id.
        lastRideId = rideId
    }

    /** The answers about the ride followed, for as long as they are collected. */
    val rideStatus get() = ridePollingFlow.rideStatus

    /** The next scheduled ride's info that the home screen shows, or null. */
    val scheduledRide: kotlinx.coroutines.flow.StateFlow<Any?> get() = (this as TaxiViewModel).pickupLocationState

    /** The free drivers' positions near the rider. */
    val nearbyDrivers get() = rideStatusFlow

    /** Where the taxi picks the rider up, and what the home sheet says about the nearest taxi. */
    val availability get() = destination

    /** Whether a payment of the rider's taxi ride is pending; the request sheet's flag follows it. */
    val isPending = MutableStateFlow(false)

    /** The taxi classes of the last request sheet's answer (the request sheet's classes callback keeps it). */
    val taxiClassesResponse = MutableStateFlow<tormevan.rider.data.taxi.TaxiClassesResponseSuccess?>(null)
}
