package app.rental

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.navOptions
import app.clock.TimeSource
import app.common.defaultNavCommand
import app.common.saveableProperty
import app.composables.AddonCheckChangeResult
import app.context.ContextProvider
import app.dispatch.MultiTypeHandler
import app.fleet.JoinFleetUseCase
import app.geo.CoordinatesBuilder
import app.location2.LocationObserver
import app.map.MoveToLocation
import app.map.ZoomToBounds
import app.navigation2.NavCommand
import app.navigation2.Navigator
import app.places.PlacesRepository
import app.rent.SourceRepository
import app.server.ServerClock
import app.settings.SettingsRepository
import app.time.DateTimeConverter
import app.ui.CalendarNavigator
import app.util.asPoint
import app.util.successData
import app.wrapper.ServiceWrapper
import app.zone.ZoneStore
import com.onesignal.OneSignal
import com.squareup.moshi.Moshi
import java.net.URLEncoder
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tormevan.app.ui.screens.rentalcalendar.CalendarDialogArgs
import tormevan.app.ui.screens.rentalcarlist.CarListArgs
import tormevan.app.ui.screens.zoneinfo.ZoneInfoArgs
import tormevan.rider.data.rent.AvailableBookingResponseSuccess
import tormevan.rider.data.rent.CurrentRideResponse
import tormevan.rider.data.rent.RentVehicleModel
import tormevan.rider.data.vehicle.Vehicle
import tormevan.rider.database.zone.ZoneEntity
import app.carlist.CarListResult
import app.navigation2.NavigationEventBase
import booking.BookingSuccessPage
import kotlinx.coroutines.flow.StateFlow
import tormevan.rider.data.rent.Rental
import tormevan.rider.data.vehicle.SelectedPaymentMethod
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import app.callbacks.ScreenCallbacks
import app.dispatch2.CallbackDispatcher
import app.home.VehicleSheetState
import app.sheet.RidingState
import com.google.android.gms.maps.model.LatLng
import flows.StateFlowHolder
import tormevan.rider.data.app.RiderSettings
import tormevan.app.ui.screens.home.rental.RentalVehicleSheetUiEvent

class RentalViewModel(
    private val sourceRepository: SourceRepository,
    private val timeSource: TimeSource,
    private val locationRepository: LocationObserver,
    private val serverClock: ServerClock,
    private val settingsRepository: SettingsRepository,
    val navigator: Navigator,
    private val contextProvider: ServiceWrapper,
    val jobLauncher: MultiTypeHandler,
    private val joinFleet: JoinFleetUseCase,
    private val preferences: ContextProvider,
    private val placesRepository: PlacesRepository,
    zoneStore: ZoneStore,
    savedState: SavedStateHandle,
) : ViewModel() {

    private var loadJob: Job? = null
    private var isRefreshPausedValue: Boolean = false
    var carListArgs: CarListArgs? = null
    var availabilityJob: Job? = null

    // Selection state
    private val selectedIndex = MutableStateFlow(0)

    /** The selection's step, as the merged screen actions read it (0: nothing picked yet). */
    val currentStep: StateFlow<Int> get() = selectedIndex

    // Selected vehicle and fetching
    private val selectedVehicleState = MutableStateFlow<Vehicle?>(null)
    val selectedVehicleFlow = selectedVehicleState.asStateFlow()

    private val currentRideFetcher = sourceRepository.currentRideStore().apply {
        // The current-ride store polls every 60 000 ms, so a rental started elsewhere shows up
        // here within about a minute.
        refreshIntervalMillis = 60000
    }

    // Booking and ride data
    val availableBookingState = MutableStateFlow<AvailableBookingResponseSuccess?>(null)
    private val currentRideState = MutableStateFlow<CurrentRideResponse?>(null)
    val currentRideFlow = currentRideState.asStateFlow()

    // Zone selection
    val pickupZoneIdState = MutableStateFlow<Int?>(null)
    val returnZoneIdState = MutableStateFlow<Int?>(null)

    private val selectedStartOffset = MutableStateFlow<Int?>(null)
    private val selectedEndOffset = MutableStateFlow<Int?>(null)

    /** Whether a non-empty zone list has been seen, so the park zones are framed only once. */
    private var firstZonesSeen = false

    /**
     * The vehicle and booking states take part only to re-emit the zone list when they change. The
     * first non-empty zone list zooms to the park zones while no pickup zone is chosen.
     */
    val zonesFlow = combine(
        zoneStore.rentalZones().onEach { zones ->
            if (zones.isNotEmpty() && !firstZonesSeen) {
                firstZonesSeen = true
                if (pickupZoneIdState.value == null) showParkZonesOnMap(zones)
            }
        },
        selectedVehicleFlow,
        availableBookingState,
    ) { zones, _, _ -> zones }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    /**
     * currentRideFlow is combined only so the lookup runs again when the ride changes. The result
     * is null while the id is null or matches no zone.
     */
    val startZonesFlow = combine(currentRideFlow, zonesFlow, selectedStartOffset) { _, zones, zoneId ->
        zones.firstOrNull { it.id == zoneId }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    val endZonesFlow = combine(currentRideFlow, zonesFlow, selectedEndOffset) { _, zones, zoneId ->
        zones.firstOrNull { it.id == zoneId }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // Date/time range
    val dateTimeRangeState = MutableStateFlow(RideStop("", ""))
    val dateTimeRangeFlow = dateTimeRangeState.asStateFlow()

    private val isRefreshPaused = MutableStateFlow(false)
    private val addonsState = MutableStateFlow<List<Addon>>(emptyList())
    private val errorMessageState = MutableStateFlow<String?>(null)
    private val zoneIdsState = MutableStateFlow<Set<Int>>(emptySet())

    /**
     * Kept in SavedStateHandle, so it survives process recreation. It defaults to 0.
     */
    var selectedPackageId: Int by savedState.saveableProperty { 0 }

    /**
     * carListArgs is a plain var read inside the combine, so a new value appears only on the next
     * emission of another source.
     */
    val uiState = combine(
        currentRideFetcher.data.successData().onEach { response ->
            if (response.rental != null) resetBooking()
        },
        combine(
            availableBookingState,
            currentRideState,
            combine(addonsState, zoneIdsState) { addons, selectedIds ->
                addons.map { it.copy(selected = it.id in selectedIds) }
            },
            selectedIndex,
            selectedVehicleState,
        ) { booking, ride, addons, index, vehicle ->
            RentalSelection(booking, ride, addons, index, vehicle)
        },
        errorMessageState,
    ) { response, selection, error ->
        RentalUiState.Content(response, selection, error, carListArgs)
    }
        .onStart { viewModelScope.launch { refreshDateTimeRange() } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), RentalUiState.Loading)

    /**
     * The channel is conflated, so trySend never suspends. An undelivered camera event is replaced
     * by the newer one.
     */
    private val events = Channel<Any>(Channel.CONFLATED)
    val eventsFlow = events.receiveAsFlow()

    val vehicleListFlow = joinFleet.state
        .filterNotNull()
        .distinctUntilChangedBy { it.vehicles }
        .map { it.vehicles }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    init {
        OneSignal.InAppMessages.addTrigger("screen", "rent")
        // compute runs first so the date range is filled before availability is requested.
        viewModelScope.launch {
            compute()
            fetchAvailableBookings(this)
        }
    }

    fun showParkZonesOnMap() {
        // Only park zones with a badge can be framed, which is what makes the badge!! below
        // non-null. With none, no event is sent.
        val parkZones = zonesFlow.value.filter { it.type == "ParkZone" && it.badge != null }
        if (parkZones.isEmpty()) return
        val coordinatesBuilder = CoordinatesBuilder()
        for (zone in parkZones) {
            coordinatesBuilder.add(zone.badge!!.coordinates.toPoint())
        }
        events.trySend(ZoomToBounds(coordinatesBuilder.build()))
    }

    /** [showParkZonesOnMap] for [zones], which the zone list does not hold yet. */
    private fun showParkZonesOnMap(zones: List<ZoneEntity>) {
        val parkZones = zones.filter { it.type == "ParkZone" && it.badge != null }
        if (parkZones.isEmpty()) return
        val coordinatesBuilder = CoordinatesBuilder()
        for (zone in parkZones) {
            coordinatesBuilder.add(zone.badge!!.coordinates.toPoint())
        }
        events.trySend(ZoomToBounds(coordinatesBuilder.build()))
    }

    fun showUserLocationOrZones() {
        val userLocation = locationRepository.locationState.value
        if (userLocation != null) {
            events.trySend(MoveToLocation(userLocation))
        } else {
            showParkZonesOnMap()
        }
    }

    fun openZoneInfo(zoneEntity: ZoneEntity) {
        val args = ZoneInfoArgs(
            zoneEntity.primaryKey,
            zoneEntity.type,
            zoneEntity.timezone,
            zoneEntity.data,
            zoneEntity.workHours
        )
        val json = Moshi.Builder().build().adapter(ZoneInfoArgs::class.java).toJson(args)
        // Escape '%' and '+' before URL-encoding so the JSON survives as a route argument
        val zoneInfoRoute = "zoneInfoRoute/{argumentPlaceholder}".replace(
            "{argumentPlaceholder}",
            URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8")
        )
        navigator.navigate(
            NavCommand(
                zoneInfoRoute,
                navOptions {
                    launchSingleTop = true
                },
                null
            )
        )
    }

    fun navigateAfterVehicleCheck(shouldShowMapOrZones: Boolean, shouldCheckDateTime: Boolean) {
        // When the selected vehicle has been shown on the map, no other navigation follows.
        if (handleVehicleSelection(selectedVehicleState.value)) return
        if (shouldShowMapOrZones) {
            showUserLocationOrZones()
        } else if (shouldCheckDateTime) {
            navigator.navigate(defaultNavCommand())
        }
    }

    fun openCalendarDialog() {
        val dateTimeRange = dateTimeRangeState.value
        // This does nothing until compute has filled the start time.
        if (dateTimeRange.start.isEmpty()) return
        navigator.navigate(
            CalendarNavigator.command(
                CalendarDialogArgs(dateTimeRange.start, dateTimeRange.end)
            )
        )
    }

    fun selectZone(zoneId: Int?, isStartZone: Boolean) {
        val parkZones = zonesFlow.value.filter { it.type == "ParkZone" }
        // A pickup zone with exactly one allowed return zone selects that return zone. Otherwise
        // the return zone stays where the new pickup zone allows it, and is cleared where not.
        if (isStartZone) {
            pickupZoneIdState.value = zoneId
            val pickupZone = parkZones.firstOrNull { it.id == zoneId }
            val returnZones = pickupZone?.returnZoneIds
            if (returnZones != null && returnZones.size == 1) {
                returnZoneIdState.value = parkZones.first { it.id == returnZones[0] }.id
            } else {
                returnZoneIdState.value = returnZoneIdState.value.takeIf { returnZones != null && it in returnZones }
            }
        } else {
            // The pickup zone is filled when exactly one park zone lists this return zone. Otherwise
            // it stays where it lists this return zone, and is cleared where not.
            val matchingReturnZones = parkZones.filter { it.returnZoneIds.contains(zoneId) }
            pickupZoneIdState.value = if (matchingReturnZones.size == 1) matchingReturnZones.first().id else pickupZoneIdState.value.takeIf { id -> matchingReturnZones.any { it.id == id } }
            returnZoneIdState.value = zoneId
        }
    }

    private suspend fun compute() {
        val now = DateTimeConverter.toLocalDateTime(timeSource.now().first()).atZone(ZoneId.systemDefault())
        val riderSettings = settingsRepository.settings().filterNotNull().first()
        // Round up to the next time step; past the last step of the day, start at midnight of the next day
        val minutesInDay = 24 * 60
        // With rentalTimeStep 30, 10:14 gives 614 min, step 20 and start step 21, so the start is
        // 10:30. At exactly 10:30 it moves on to 11:00. rentalTimeStep must be non-zero, or the
        // integer division throws.
        val totalMinutes = now.hour * 60 + now.minute
        val stepIndex = totalMinutes / riderSettings.rentalTimeStep
        val totalSteps = minutesInDay / riderSettings.rentalTimeStep
        var day = now
        var stepIdx = stepIndex + 1
        // When the step divides the day evenly, 23:50 gives step 48, which is not above 48, so the
        // start is midnight plus 1440 min, the next day at 00:00. With step 25, 23:55 gives 58,
        // which is above 57, so the start rolls to the next day at 00:00.
        if (stepIdx > totalSteps) {
            day = day.plusDays(1)
            stepIdx = 0
        }
        val startTime = day.truncatedTo(ChronoUnit.DAYS).plusMinutes((stepIdx * riderSettings.rentalTimeStep).toLong())
        val endTime = startTime.plusMinutes(riderSettings.rentalDuration.toLong())
        dateTimeRangeState.value = RideStop(
            startTime.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
            endTime.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        )
    }

    private suspend fun refreshDateTimeRange() {
        if (isRefreshPausedValue) return
        val dateTimeRange = dateTimeRangeState.value
        val currentTime = DateTimeConverter.toLocalDateTime(timeSource.now().first())
        val endDateTime = currentTime.atZone(ZoneId.systemDefault())
        // The range is recomputed only while it is empty or its start has already passed.
        if (dateTimeRange.start.isEmpty() || LocalDateTime.parse(dateTimeRange.start).isBefore(endDateTime.toLocalDateTime())) {
            compute()
        }
    }

    fun handleVehicleSelection(vehicle: Vehicle?): Boolean {
        if (vehicle == null || vehicle.isHidden) return false
        val vehicleCoordinates = vehicle.coordinates
        // A position of exactly (0, 0) counts as no position, so the call reports that nothing was
        // shown.
        if (vehicleCoordinates.latitude == 0.0 && vehicleCoordinates.longitude == 0.0) return false
        val userLocation = locationRepository.locationState.value
        // With a known user location and granted permission, the camera frames both points.
        // Otherwise it centres on the vehicle.
        if (userLocation != null && locationRepository.permissionState.value) {
            val coordinatesBuilder = CoordinatesBuilder()
            coordinatesBuilder.add(vehicleCoordinates.toPoint())
            coordinatesBuilder.add(userLocation.asPoint())
            events.trySend(ZoomToBounds(coordinatesBuilder.build()))
        } else {
            events.trySend(MoveToLocation(vehicleCoordinates.toLocation()))
        }
        return true
    }

    /**
     * This runs when the server reports an active rental. All booking selection is dropped,
     * refresh is unpaused and a fresh date range is computed.
     */
    private fun resetBooking() {
        val emptyResponse = CurrentRideResponse()
        currentRideFetcher.update(emptyResponse)
        pickupZoneIdState.value = null
        returnZoneIdState.value = null
        selectedStartOffset.value = null
        selectedEndOffset.value = null
        zoneIdsState.value = emptySet()
        selectedVehicleState.value = null
        addonsState.value = emptyList()
        currentRideState.value = null
        availableBookingState.value = null
        isRefreshPausedValue = false
        viewModelScope.launch {
            compute()
        }
    }

    private fun fetchAvailableBookings(scope: CoroutineScope) {
        // No request is made unless both offsets, the date range and a booking with a vehicle
        // model are all present.
        val pickupZoneId = selectedStartOffset.value ?: return
        val dateTimeRange = selectedEndOffset.value ?: return
        val bookingRange = dateTimeRangeState.value
        val currentBooking = availableBookingState.value ?: return
        val rentVehicleModel: RentVehicleModel = currentBooking.vehicleModel ?: return
        if (bookingRange.start.isEmpty()) return
        // The previous request is cancelled so that only the latest result writes
        // currentRideState.
        availabilityJob?.cancel()
        availabilityJob = jobLauncher.launch(
            scope = scope,
            block = {
                placesRepository.calculatePrice(pickupZoneId, dateTimeRange, bookingRange, rentVehicleModel.id)
            },
            onSuccess = { currentRideState.value = it },
        )
    }

    // The booking flow: what the booking card's taps, and the requests they start, read and change.

    /** The pickup and return zones picked on the map. */
    val pickupLocationId: StateFlow<Int?> get() = pickupZoneIdState
    val returnLocationId: StateFlow<Int?> get() = returnZoneIdState

    /** The booking's pickup and return times. */
    val rentalInfo: StateFlow<RideStop> get() = dateTimeRangeFlow

    /** The runner of the booking card's requests. */
    val requestRunner: MultiTypeHandler get() = jobLauncher

    /** Where the rider stands, for starting and ending a ride. */
    val bookingLocationObserver: LocationObserver get() = locationRepository

    /** The rider's rentals at the backend. */
    val rentalRepository: SourceRepository get() = sourceRepository

    /** The addons offered with the booking, and the ids of those the rider chose. */
    val addons: StateFlow<List<tormevan.rider.data.vehicle.Addon>> = addonsState
        .map { addons -> addons.map { tormevan.rider.data.vehicle.Addon(it.id, it.title, it.price) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val selectedAddonIds: MutableStateFlow<Set<Int>> get() = zoneIdsState

    /** The booking that the car list handed back. */
    val availableBooking: StateFlow<AvailableBookingResponseSuccess?> get() = availableBookingState

    /** The rider's rental that is booked or running, as the last answer about it gave it. */
    val selectedRental: MutableStateFlow<Rental?> get() = sourceRepository.rental

    /** The payment method that the rider pays with. */
    val selectedPaymentMethod = MutableStateFlow<SelectedPaymentMethod?>(null)

    /**
     * The booking card's requests that are running, one bit each (bit k for the request whose
     * callback has kind k); 0 while none runs.
     */
    val selectedDoors = MutableStateFlow(0)

    /** Whether the rider picked the dates in the calendar; then they are not worked out again. */
    var datesSelected: Boolean
        get() = isRefreshPausedValue
        set(value) {
            isRefreshPausedValue = value
        }

    /** The dates picked in the calendar, which become the booking's each time they are picked. */
    val selectedDates = PickedDates { dateTimeRangeState.value = RideStop(it.startDate, it.endDate) }

    init {
        // The rental that the rider already has shows from the start.
        viewModelScope.launch { rentalChanged(currentRideFetcher.data.successData().first()) }
    }

    /** Sends the rider on to another screen. */
    fun navigate(command: NavigationEventBase) = navigator.navigate(command)

    // What the rider's session collector reads (app.auth.FlowDispatcher, kind 5).

    /** The refresh that the session's last change started. */
    var updateJob: Job? = null

    /** The rental the rider has, if any. */
    val activeItem: StateFlow<Rental?> get() = selectedRental

    /** Loads the rider's rental again. */
    val refresher = Refresher { viewModelScope.launch { rentalChanged(currentRideFetcher.data.successData().first()) } }

    /** Loads the dates and the bookings available again, in [scope]. */
    fun reload(scope: CoroutineScope) {
        scope.launch {
            compute()
            fetchAvailableBookings(this)
        }
    }

    fun interface Refresher {
        fun refresh()
    }

    /** Hands the cars found for the booking to the car list, and opens it. */
    fun showCars(page: BookingSuccessPage) {
        sourceRepository.publish(page)
        carListArgs = CarListArgs()
        navigator.navigate(defaultNavCommand())
    }

    /**
     * Takes the booking that the car list handed back: the car is picked up where it waits, its
     * addons are offered (none chosen yet), and its price is asked for.
     */
    fun selectBooking(result: CarListResult) {
        val booking = result.availableBooking
        availableBookingState.value = booking
        addonsState.value = booking.addons
        zoneIdsState.value = emptySet()
        pickupZoneIdState.value = result.startLocationId
        selectedStartOffset.value = result.startLocationId
        selectedEndOffset.value = booking.returnLocation
        fetchAvailableBookings(viewModelScope)
    }

    /**
     * Takes the rider's rental from an answer about it; one that is over is none. A rental that the
     * answer reports anew drops the booking that was put together ([resetBooking]). The car of a
     * rental whose ride runs is the sheet's car.
     */
    fun rentalChanged(response: CurrentRideResponse) {
        val rental = response.rental?.takeIf { it.status == "BOOKED" || it.status == "RIDE" }
        if (rental != null && selectedRental.value == null) resetBooking()
        selectedRental.value = rental
        selectedVehicleState.value = selectedRental.value?.takeIf { it.status == "RIDE" }?.vehicle
    }

    /** Sets the pricing package picked for the booking (none: -1). */
    @JvmName("selectPackageId")
    fun setSelectedPackageId(id: Int) {
        selectedPackageId = id
    }

    /** The kind of second driver that the booking takes: the app offers none to pick. */
    fun secondaryDriverType(): String? = null

    // The rental home's screen (app.ui2.RentalScreen): what it shows, and what its taps and the map do.

    /** The rider's car while the rental's ride runs in it. */
    val vehicleSheetState: StateFlow<VehicleSheetState?> = selectedVehicleState.map { vehicle -> vehicle?.let(::RidingState) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The sheet's car, as the booking card's events read it. */
    val selectedVehicle = StateFlowHolder(selectedVehicleState)

    /** The rental that is booked or running. */
    val activeRental: StateFlow<Rental?> get() = selectedRental

    /** The park zones, as the map draws them. */
    val zones: StateFlow<List<ZoneEntity>> get() = zonesFlow

    /** Whether the map is near enough to show the zones. */
    val zonesShown = MutableStateFlow(true)

    /** The rider's settings (the timezone the booking card shows the return date in). */
    val riderSettings: StateFlow<RiderSettings?> get() = settingsRepository.settings()

    /** Whether one of the booking card's requests runs. */
    val isLoading: StateFlow<Boolean> = selectedDoors.map { it != 0 }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Whether the map has been framed once since the screen was shown. */
    private var mapFramed = false

    /** The screen is shown: the rider's rental is asked for again, and the map is framed anew. */
    fun onScreenShown() {
        mapFramed = false
        viewModelScope.launch { currentRideFetcher.data.successData().first().let(::rentalChanged) }
    }

    /** The map has its padding: the first time, it shows where the rider is, or the zones. */
    fun onMapReady(callbacks: ScreenCallbacks) {
        if (mapFramed) return
        mapFramed = true
        showUserLocationOrZones()
    }

    fun onZonesShown() {
        zonesShown.value = true
    }

    fun onZonesHidden() {
        zonesShown.value = false
    }

    /** A tap on the map: a tap near a park zone's badge (within 300 m) opens the zone's info. */
    fun onMapClick(context: Context, point: LatLng) {
        val distance = FloatArray(1)
        val zone = zonesFlow.value.filter { it.type == "ParkZone" && it.badge != null }.minByOrNull { zone ->
            Location.distanceBetween(point.latitude, point.longitude, zone.badge!!.coordinates.latitude, zone.badge.coordinates.longitude, distance)
            distance[0]
        } ?: return
        Location.distanceBetween(point.latitude, point.longitude, zone.badge!!.coordinates.latitude, zone.badge.coordinates.longitude, distance)
        if (distance[0] <= 300f) openZoneInfo(zone)
    }

    /** The location button: the map moves to the rider, or frames the zones where the rider is not known. */
    fun onLocationClick(granted: Boolean) = showUserLocationOrZones()

    /** The top bar's action: home's drawer. */
    fun onActionClick(callbacks: ScreenCallbacks) = callbacks.openDrawer()

    /** A link of the rental home opens in the browser. */
    fun onLinkClick(url: String, scope: CoroutineScope, context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Back from the car picked: the booking goes back to the search, keeping its zones and dates. */
    fun onBackButtonClick() {
        availabilityJob?.cancel()
        availableBookingState.value = null
        currentRideState.value = null
        addonsState.value = emptyList()
        zoneIdsState.value = emptySet()
    }

    /**
     * Home's back stack changed: the car that the car list handed back to home is the booking's,
     * the rental whose return the calendar moved is the rental, the add-on switched on its sheet is
     * chosen or no longer chosen, and the payment method picked last (on the payment methods screen)
     * is the one the rental is paid with.
     */
    fun onNavigationResult(navigator: Navigator) {
        val home = try {
            navigator.backStackEntryFor("homeRoute")
        } catch (e: IllegalArgumentException) {
            return
        }
        home.remove<CarListResult>("CarListNavigationResult")?.let(::selectBooking)
        app.carlist.DispatchAction(21, this, navigator.navController.getBackStackEntry("homeRoute")).invoke()
        home.remove<AddonCheckChangeResult>("AddonInfoNavigationCheckChangeResult")?.let {
            selectedAddonIds.value = if (it.selected) selectedAddonIds.value + it.addonId else selectedAddonIds.value - it.addonId
        }
        home.get<SelectedPaymentMethod>("SelectedPaymentMethodResult")?.let { selectedPaymentMethod.value = it }
    }

    /** A tap on the vehicle sheet or the booking card. */
    fun onVehicleSheetUiEvent(event: RentalVehicleSheetUiEvent) {
        CallbackDispatcher(1, this, RentalViewModel::class.java, "onVehicleSheetUiEvent", "onVehicleSheetUiEvent(Lapp/rental/RentalEvent;)V", 0, 21)
            .invoke(event)
    }

    companion object {
        /** The view model's delegated properties, as the view-model factory reads them before building one. */
        @JvmField
        val properties: Array<Any?> = emptyArray()
    }
}
