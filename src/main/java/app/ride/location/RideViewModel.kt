package app.ride.location

import analytics.Analytics
import android.os.SystemClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import clock.ClockSource
import clockutil.toInstant
import java.time.Duration
import java.time.ZoneId
import kotlin.math.abs
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import loading.CachedResult
import loading.Loader
import logging.AppLog
import app.navigation2.Navigator
import app.flow.MutableStateHolder
import payment.PaymentState
import pricing.PricingPackage
import tormevan.rider.data.vehicle.HiddenVehicle
import tormevan.rider.data.vehicle.RideResponse
import tormevan.rider.data.vehicle.Vehicle
import tormevan.rider.database.zone.ZoneEntity
import rides.PricingTable
import rides.RideManager
import session.DialogController
import session.SessionManager
import store.RideStore
import tasks.TaskRunner
import tracking.RideTracker
import vehicles.LocationTracker
import vehicles.VehicleRepository
import zones.ZoneDao
import app.polling.PollingJob
import app.places.PlacesRepository
import app.dispatch.MultiTypeHandler
import app.zones.ZoneBadgeConfig
import app.zones.ZoneLoader
import zones.ZoneItem

@OptIn(SavedStateHandleSaveableApi::class, ExperimentalCoroutinesApi::class)
class RideViewModel(
    val app: ClockSource,
    val paymentState: PaymentState,
    val vehicleDatabase: VehicleRepository,
    val rideManager: RideManager,
    val navigator: Navigator,
    val geoQueue: TaskRunner,
    val pricingTable: PricingTable,
    val rideStore: RideStore,
    val analyticsNode: Analytics,
    val rideNode: ZoneDao,
    val routeNode: io.sentry.W0_2,
    val rideTracker: RideTracker,
    val searchNode: SessionManager,
    val packageTable: io.sentry.W0_2,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    var pendingJob: Job? = null
    @JvmField
    var dialogController: DialogController? = null
    var locationTracker: LocationTracker? = null
    var selectedVehicle: Vehicle? = null
    var selectedStart: Int? = null
    var selectedEnd: Int? = null

    var _selectedPricingPackages: List<PricingPackage> by savedStateHandle.saveable {
        mutableStateOf(emptyList<PricingPackage>())
    }

    /**
     * Null until the snapshot state is first observed.
     */
    val selectedPricingPackages: StateFlow<List<PricingPackage>?> = snapshotFlow { _selectedPricingPackages }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val isRefreshing = MutableStateFlow(false)
    val fetchError = MutableStateFlow<Throwable?>(null)

    /**
     * The list is hidden (null) while a refresh is running or after a fetch error. An active ride
     * takes precedence over the stored ride state.
     */
    val vehicleList = e7.t0_2.b(
        combine(
            rideStore.rideState.filterNotNull().distinctUntilChangedBy { it::class },
            vehicleDatabase.activeRide,
            isRefreshing,
            fetchError
        ) { ride, activeRide, refreshing, error ->
            if (refreshing || error != null) null else activeRide ?: ride
        }
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000), null)

    @JvmField val isBusy = MutableStateHolder(false)
    val availablePackages = MutableStateFlow<List<PricingPackage>>(emptyList())
    @JvmField val selectedPackage = MutableStateHolder<tormevan.rider.data.vehicle.SelectedPaymentMethod?>(null)
    val recommendedPackages = MutableStateFlow<List<PricingPackage>>(emptyList())
    @JvmField val excludedVehicleIds = flows.MutableStateFlow<List<Int>>(emptyList())
    val selectedCategories = MutableStateFlow<List<String>>(emptyList())
    val hiddenVehicleList = MutableStateFlow<List<HiddenVehicle>>(emptyList())
    val hiddenVehicles = hiddenVehicleList.asStateFlow()
    @JvmField val zoneCount = flows.MutableStateFlow(1)
    val selectedVehicleIds = MutableStateFlow<List<Int>>(emptyList())
    val isRequestingRide = MutableStateFlow(false)
    val rideRequestLoader = MutableStateFlow<Loader?>(null)
    val pendingRideLoader = MutableStateFlow<Loader?>(null)
    val zoneStatus = MutableStateFlow<Any?>(null)

    val vehiclesLoader = vehicleDatabase.nearbyVehiclesLoader { _selectedPricingPackages }.apply {
        // 60 seconds, that is 60000 ms.
        refreshInterval = 60.seconds.inWholeMilliseconds.toInt()
        onError = { error ->
            fetchError.value = error
            isRefreshing.value = false
        }
        onSuccess = { fetchError.value = null }
    }

    /**
     * Priority is pending ride, then requested ride, then nearby vehicles. Each loader flow yields
     * null when it is absent.
     */
    val vehicles: StateFlow<List<Vehicle>?> = combine(
        vehiclesLoader.state,
        rideRequestLoader.flatMapLatest { it?.state ?: flowOf(null) },
        pendingRideLoader.flatMapLatest { it?.state ?: flowOf(null) }
    ) { nearby, requested, pending ->
        pending ?: requested ?: nearby
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val availableCategories: StateFlow<List<String>> = vehicles.filterNotNull()
        .map { list -> list.mapNotNull { it.categoryId }.distinct() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000), emptyList())

    val isGroupRide = MutableStateFlow(false)

    val groupCategories = combine(
        vehicles.filterNotNull(),
        selectedCategories,
        selectedVehicleIds,
        zoneCount,
        isGroupRide
    ) { list, categories, ids, count, _ ->
        packageCategories(list, ids, categories, count)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000), null)

    val selectedVehicleId = MutableStateFlow<Int?>(null)

    /** The vehicle types that the map's filter shows; a type is added or removed as its box is ticked. */
    val filteredVehicleTypes = flows.MutableStateFlow<List<String>>(emptyList())

    /** Clears the selected vehicle. */
    fun deselectVehicle() {
        selectedVehicleId.value = null
        selectedVehicle = null
    }

    val selectedVehicleState: StateFlow<Vehicle?> = vehicles.filterNotNull()
        .combine(selectedVehicleId) { list, id -> list.firstOrNull { it.id == id } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val parkingLoader = vehicleDatabase.parkingLoader { selectedVehicle }.apply {
        onSuccess = { isBusy.value = false }
    }

    val parkingState = e7.t0_2.b(parkingLoader.state.map { it.orEmpty() })
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000), null)

    val isConfirmationShown = MutableStateFlow(false)
    val pendingConfirmation = MutableStateFlow<Boolean?>(null)
    val unlockedVehicles = MutableStateFlow<List<Int>>(emptyList())
    val unlockedVehiclesFlow = unlockedVehicles.asStateFlow()
    val isSharingAllowed = MutableStateFlow(true)

    val shareState = combine(
        unlockedVehiclesFlow,
        selectedVehicleIds,
        selectedVehicleState,
        isSharingAllowed,
        combine(vehicles, selectedCategories, zoneCount) { list, categories, count ->
            if (count > 1) categories else list.orEmpty().mapNotNull { it.categoryId }
        }
    ) { unlocked, ids, vehicle, allowed, categories ->
        if (allowed && vehicle != null && vehicle.categoryId in categories) unlocked + ids else emptyList()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000), emptyList())

    /** The sharing zones as VehicleConfigLoader polls them. */
    val zoneLoader = ZoneLoader(rideNode, (geoQueue as MultiTypeHandler).dispatcher)

    /** The zone badges' colours, once VehicleConfigLoader has read them from the settings. */
    var zoneBadgeConfig: ZoneBadgeConfig? = null

    /** The backend's settings. */
    val settings: data.Preferences get() = rideManager

    // Elapsed-realtime moment at which the open/closed state of a zone changes next.
    val nextZoneUpdate = Channel<Long>(onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * The zone list is recomputed when zones, zoneStatus or the current instant change, and when a
     * scheduled boundary arrives. The other inputs are ignored and only cause a re-emission.
     */
    val sharingZones = combine(
        vg.D0_2.C(
            vg.D0_2.A(
                combine(
                    rideNode.sharingZones().map { filterOpenZones(it) },
                    zoneStatus,
                    app.time().map { toInstant(it) }.distinctUntilChanged()
                ) { zones, _, _ -> zones },
                nextZoneUpdate.receiveAsFlow()
                    .mapLatest { updateAt ->
                        delay(updateAt - SystemClock.elapsedRealtime())
                        // mapLatest cancels a pending delay when a newer moment arrives. Together
                        // with DROP_OLDEST, only the latest scheduled refresh is ever waited on.
                        updateAt
                    }
                    .map { updateAt -> updateAt.takeIf { it != Long.MAX_VALUE } }
                    .filterNotNull()
            ),
            null,
            3
        ),
        selectedCategories,
        vehicles.combine(hiddenVehicles) { list, hidden -> list.orEmpty().size + hidden.size },
        selectedVehicleIds,
        selectedVehicleState.map { it?.categoryId }.distinctUntilChanged()
    ) { zones, _, _, _, _ ->
        zones
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000), null)

    val sharingEntries = MutableStateFlow<List<String>>(emptyList())
    val sharingEntriesFlow = sharingEntries.asStateFlow()
    val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()
    val isSharing = MutableStateFlow(false)
    val isSharingFlow = isSharing.asStateFlow()

    init {
        ma.b_2.a().addTrigger("screen", "share")
    }

    /**
     * Keeps the zones that are open right now and schedules the next refresh at the
     * earliest working-hours boundary or time-zone transition.
     */
    suspend fun filterOpenZones(zones: List<ZoneEntity>): List<ZoneEntity> {
        // Smallest number of seconds, over all zones, until any zone may open or close. It stays
        // Int.MAX_VALUE when no zone has work hours or a time-zone transition.
        var secondsUntilChange = Int.MAX_VALUE
        val openZones = zones.filter { zone ->
            if (zone.workHours.isEmpty()) {
                return@filter true
            }
            val zoneId = ZoneId.of(zone.timezone)
            val instant = toInstant(app.time().first())
            // A DST or offset change moves the local second-of-week, so the next transition is
            // also a moment to re-check.
            val transition = zoneId.rules.nextTransition(instant)
            if (transition != null) {
                val seconds = abs(Duration.between(transition.instant, instant.atZone(zoneId)).seconds)
                if (seconds < secondsUntilChange) {
                    secondsUntilChange = seconds.toInt()
                }
            }
            val secondOfWeek = ZoneEntity.secondOfWeek(zone.timezone, instant)
            // 604800 is the number of seconds in a week.
            val untilWeekEnd = 604800 - secondOfWeek
            var open = false
            // Each entry is a half-open range [start, end) in seconds of the week, so a zone is
            // open when any range contains the current second.
            for (hours in zone.workHours) {
                val start = hours[0]
                val end = hours[1]
                if (start <= secondOfWeek && secondOfWeek < end) {
                    open = true
                }
                // Finds the next boundary of this range. If it is ahead, use its start. If we are
                // inside it, use its end. If it has passed, use its start in the next week: with
                // secondOfWeek 100000 and start 90000, that is 90000 + 504800 = 594800.
                val untilBoundary = if (start > secondOfWeek) {
                    start - secondOfWeek
                } else if (end > secondOfWeek) {
                    end - secondOfWeek
                } else {
                    start + untilWeekEnd
                }
                if (untilBoundary < secondsUntilChange) {
                    secondsUntilChange = untilBoundary
                }
            }
            open
        }
        AppLog.logger.b()
        // Long.MAX_VALUE means nothing is scheduled. The sharingZones pipeline drops it, so no
        // refresh is triggered.
        nextZoneUpdate.send(
            if (secondsUntilChange == Int.MAX_VALUE) {
                Long.MAX_VALUE
            } else {
                SystemClock.elapsedRealtime() + secondsUntilChange * 1000
            }
        )
        return openZones
    }

    fun packageCategories(
        vehicles: List<Vehicle>?,
        selectedIds: List<Int>,
        categories: List<String>,
        count: Int
    ): List<String> {
        var result: List<String>
        // With several zones and a selection, the result is only the category of the first
        // selected vehicle found in the list.
        if (selectedIds.isNotEmpty() && count > 1) {
            val category = vehicles?.firstOrNull { it.id in selectedIds }?.categoryId ?: ""
            result = listOf(category)
        } else {
            result = vehicles?.mapNotNull { it.categoryId }?.distinct() ?: availableCategories.value
            // Otherwise the requested categories are narrowed to those available. If none of them
            // are available, all available categories are kept.
            if (result.isNotEmpty() && categories.isNotEmpty()) {
                val available = result
                val filtered = categories.filter { it in available }
                if (filtered.isNotEmpty() || categories.isEmpty()) {
                    result = filtered
                }
            }
        }
        return result
    }

    /**
     * Counts matching vehicles in the category and accepted kinds. Visible ones listed in
     * excludedIds are left out, and hidden ones are added. True when the total reaches required.
     */
    fun hasEnoughVehicles(
        kinds: ArrayList<Any>,
        category: String,
        vehicles: List<Vehicle>,
        excludedIds: List<Int>,
        hidden: List<HiddenVehicle>,
        required: Int
    ): Boolean {
        val visibleCount = vehicles.filter { it.id !in excludedIds }
            .count { it.categoryId == category && e7.z0_2.e(kinds, it.model.kind()) }
        val hiddenCount = hidden.count { it.categoryId == category && e7.z0_2.e(kinds, it.model.kind()) }
        return visibleCount + hiddenCount >= required
    }

    /** Remembers the current confirmation flag and forces it on until [clearPendingConfirmation]. */
    fun holdConfirmation() {
        // A non-null pendingConfirmation means a hold is active. Repeated holds keep the first
        // saved value.
        if (pendingConfirmation.value == null) {
            pendingConfirmation.value = isConfirmationShown.value
            isConfirmationShown.value = true
        }
    }

    fun showPrompt() {
        geoQueue.launch(
            viewModelScope,
            block = { sendPendingIntentEvent() },
            onSuccess = { },
            onError = { }
        )
    }

    /**
     * Sends exactly one event. An open pending intent wins over a pending payment, and "no pending
     * payment" is sent last.
     */
    suspend fun sendPendingIntentEvent() {
        val pendingIntent = paymentState.pendingIntent.value
        if (pendingIntent != null) {
            eventChannel.send(OpenPendingIntentEvent(pendingIntent))
            return
        }
        if (paymentState.pendingPayment.value != null) {
            eventChannel.send(PendingPaymentEvent)
            return
        }
        eventChannel.send(NoPendingPaymentEvent)
    }

    /**
     * A mutable snapshot applies the write atomically, so snapshotFlow sees a single change.
     */
    fun removeEntriesWithCode(code: Int) {
        Snapshot.withMutableSnapshot {
            _selectedPricingPackages = _selectedPricingPackages.filter { it.code != code }
        }
    }

    /**
     * Restores the saved flag only if the confirmation is still shown, then ends the hold. Does
     * nothing when no hold is active.
     */
    fun clearPendingConfirmation() {
        val pending = pendingConfirmation.value ?: return
        if (isConfirmationShown.value) {
            isConfirmationShown.value = pending
        }
        pendingConfirmation.value = null
    }

    /**
     * The selection is cleared only when the ride can start. Without a selected vehicle the result
     * is always false.
     */
    fun confirmPendingRide(): Boolean {
        if (selectedVehicleId.value == null) {
            return false
        }
        if (canStartRide(true)) {
            selectedVehicleId.value = null
            return true
        }
        return false
    }

    fun requestRide(vehicleIds: List<Int>, response: RideResponse?) {
        val loader = vehicleDatabase.startRideLoader(vehicleIds)
        loader.onError = { isRequestingRide.value = false }
        loader.onSuccess = { unlockedVehicles.value = vehicleIds }
        if (response != null) {
            // A given response is stored as the loader's cached result, stamped with the current
            // elapsed realtime.
            loader.cached.value = CachedResult(SystemClock.elapsedRealtime(), response)
        }
        // Publishing the loader switches vehicles to its state ahead of the nearby list.
        rideRequestLoader.value = loader
    }

    fun canStartRide(allowZoneFallback: Boolean): Boolean {
        if (zoneCount.value > 1) {
            // With several zones, a group ride is blocked only by an active ride. Otherwise the
            // ride is blocked whenever allowZoneFallback is true.
            if (if (isGroupRide.value) vehicleDatabase.hasActiveRide() else allowZoneFallback) {
                return false
            }
        } else {
            val vehicle = selectedVehicleState.value
            // With one zone, the ride is blocked by an unavailable selected vehicle or by any
            // active ride.
            if (vehicle != null && vehicle.unavailable || vehicleDatabase.hasActiveRide()) {
                return false
            }
        }
        return true
    }

    /** The navigator, under the name that the map's result handlers use. */
    @JvmField
    val analyticsTracker: Navigator = navigator

    /** What the vehicle sheet asks of the map (the wallet, ...), done with this navigator. */
    @JvmField
    val stateHandler = vehiclesheet.VehicleSheetStateHandler(navigator)

    /** Where the camera is to centre next. */
    @JvmField
    val commandChannel = Channel<CenterSource>(Channel.BUFFERED)

    /** The add-ons picked, as (add-on id, vehicle model id) pairs. */
    @JvmField
    val hiddenPackages = MutableStateHolder<Set<Pair<Int, Int>>>(emptySet())

    /** Set when the rider switches vehicles while several are selected. */
    val expecting = MutableStateFlow(false)

    /** The pricing plans of the vehicle types, once known. */
    val pricingPlans = MutableStateFlow<List<PricingPlan>?>(null)

    /** The payment method that the vehicle status answer gave. */
    val selectedProviderId = MutableStateFlow<tormevan.rider.data.vehicle.SelectedPaymentMethod?>(null)

    /** Hands the vehicle of a vehicle status answer on. */
    val rideCardModels = RideCardModels()

    /** Whether a ride is being confirmed. */
    @JvmField
    val isRideActive = flows.MutableStateFlow(false)

    /** Whether a dialog of the map (the scanned code's) is shown. */
    @JvmField
    val isDialogShown = flows.MutableStateFlow(false)

    /** Where the rider is. */
    @JvmField
    val intentStore = IntentStore(paymentState)

    /** The ride being requested, with its last answer. */
    @JvmField
    val rideRequest = MutableStateFlow<requests.RetryPolicy<RideResponse>?>(null)

    /** The nearby vehicles' loader, which the map refreshes. */
    @JvmField
    val requestState = vehiclesLoader

    /** The vehicles on the map, under the names that the map's actions and collectors read them by. */
    @JvmField
    val availableVehicles = flows.StateFlowHolder(vehicles)

    /** The vehicle whose ride waits for the rider's confirmation. */
    @JvmField
    val pendingRideToConfirm = flows.MutableStateFlow<Int?>(null)

    /** The vehicle types picked in the map's filter; none picked shows them all. */
    @JvmField
    val lastSelectedZoneId = MutableStateFlow<Set<String>>(emptySet())

    /** The rider's vehicle, reserved or ridden (RideStatusCollector keeps it). */
    val vehicleStatusState = MutableStateFlow<Vehicle?>(null)

    @JvmField
    val vehicleStatus = flows.StateFlowHolder(vehicleStatusState.asStateFlow())

    /** The ids of the sharing zones open now (ZoneStateCollector keeps them). */
    val zoneIds = MutableStateFlow<List<Int>?>(null)

    @JvmField
    val zoneDetailsFlow = flows.StateFlowHolder(zoneIds.asStateFlow())

    /** Where the rider's session comes from; the factory sets it. */
    lateinit var sessionStore: session.SessionStore

    /** Whether the rider is where vehicles are shared: some sharing zone is open. */
    @JvmField
    val zoneRepository = ZoneCheck { sharingZones.value }

    // The station map's state, as the merged callbacks (app.dispatch2.CallbackDispatcher 22 to 26) set it.

    /** The station whose vehicles are shown around (the circle's centre); none when null. */
    val updateCircleCenter = MutableStateFlow<Int?>(null)

    /** Whether the station's sheet shows. */
    val stationSheetVisible = MutableStateFlow(false)

    /** Whether the map shows the parking points, and the stations. */
    val showParkingPoints = MutableStateFlow(true)
    val showStations = MutableStateFlow(true)

    /** Whether a tap may change the map's selection: not while a ride waits for confirmation, unless [force]d. */
    fun isInteractive(force: Boolean): Boolean = force || pendingRideToConfirm.value == null

    /** Whether the zone notice may show: while the rider has no vehicle reserved or ridden, unless [always]. */
    fun isZoneNoticeAllowed(always: Boolean): Boolean = always || vehicleStatusState.value == null

    /** The sharing zones open now, as the map draws them. */
    val zones: StateFlow<List<ZoneItem>?> = sharingZones.map { list -> list?.map { ZoneItem(it) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000), null)

    /** The step of picking vehicles for a group ride: 1 while none is picked. */
    val selectionStep = MutableStateFlow(1)

    /** The job that follows the vehicles picked for a group ride, while some are. */
    val selectionPollingJob = MutableStateFlow<PollingJob<*>?>(null)

    /** The vehicles' markers on the map (marker to vehicle), the highlighted ones and their icons. */
    val markerState = MarkerState()

    /** The vehicle picked last on the map. */
    var lastSelectedVehicle: Vehicle? = null

    /** The rider's ride, as the map's selection reads it. */
    val rideRepository = ActiveRide(vehicleStatus)

    /** What refreshes the vehicles nearby. */
    val vehicleRefresher: Loader get() = vehiclesLoader

    /** Sets the pricing packages picked (a snapshot state: write it inside a snapshot to apply it at once). */
    fun updateSelectedItems(packages: List<PricingPackage>) {
        _selectedPricingPackages = packages
    }

    /** The vehicles' markers go back to their plain look. */
    fun resetMarkers() {
        markerState.highlightedMarkers = emptyArray()
        markerState.markerIcons = emptyMap()
    }

    /** The markers of the vehicles picked are highlighted anew. */
    fun refreshMarkers() {
        val picked = selectedVehicleIds.value + listOfNotNull(selectedVehicleId.value)
        markerState.highlightedMarkers = markerState.markerData.filterValues { (it as? Vehicle)?.id in picked }.keys.toTypedArray()
    }

    /** The started flag of the signal that centres the map on the rider (the factory sets it). */
    lateinit var networkMonitor: PlacesRepository

    /** The vehicles around the rider, as the map's loading steps ask for them. */
    val vehicleRepository: VehicleRepository get() = vehicleDatabase

    /** Where the crash reports go (the factory sets it). */
    lateinit var errorReporter: reporting.ErrorReporter

    /** The map's failures, reported as crashes are. */
    val errorHandler: reporting.ErrorReporter get() = errorReporter

    /** The backend's settings, as the ride's snapshot reads them. */
    val bookingRepository: data.Preferences get() = rideManager

    companion object {
        /** The view model's delegated properties, as the view-model factory reads them before building one. */
        @JvmField
        val delegatedProperties: Array<Any?> = emptyArray()

        /** Ends the hold of the confirmation, keeping the flag as it is now. */
        @JvmStatic
        fun commitConfirmation(viewModel: RideViewModel) {
            viewModel.pendingConfirmation.value = null
        }
    }
}
