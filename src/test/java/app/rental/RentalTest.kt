package app.rental

import android.location.Location
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.calendar.CalendarMonth
import app.carlist.CarListFunctionRef
import app.carlist.CarListResult
import app.carlist.CarListViewModel
import app.carlist.LifecycleStateCollector
import app.clock.TimeSource
import app.context.ContextProvider
import app.dispatch.MultiTypeHandler
import app.map.ZoomToBounds
import app.navigation2.EventBus
import app.navigation2.MessageCommand
import app.navigation2.NavCommand
import app.navigation2.NavRouteCommand
import app.navigation2.Navigator
import app.navigation2.RouteArguments
import app.rent.DateInputCallback
import app.rent.DateRange
import app.rent.DateRangeErrorLambda
import app.rent.DateRangeRequestLambda
import app.rent.DateRangeStartLambda
import app.rent.DateRangeSuccessLambda
import app.rent.DateUpdateErrorLambda
import app.rent.DateUpdateRequestLambda
import app.rent.DateUpdateStartLambda
import app.rent.DateUpdateSuccessLambda
import app.rent.RentCalendarViewModel
import app.rent.SourceRepository
import app.wrapper.ServiceWrapper
import backend.BackendServer
import backend.RentalDesk
import bluetooth.VehicleLink
import app.booking.CancelBookingViewModel
import data.ApiClient
import java.net.URLDecoder
import java.time.Clock
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import jobs.JobLauncherExtensions
import json.JsonConverterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rental.BluetoothActionRequestStep
import rental.BluetoothActionStartStep
import rental.BluetoothActionSuccessStep
import rental.BookingRequestStep
import rental.BookingStartStep
import rental.BookingSuccessStep
import rental.PaymentErrorStep
import rental.PaymentRequestStep
import rental.PaymentStartStep
import rental.PaymentSuccessStep
import rental.RemoteActionRequestStep
import rental.RemoteActionStartStep
import rental.RemoteActionSuccessStep
import rental.RentalCallback
import rental.RentalLoadingBlock
import rental.RentalRequestBlock
import rental.RentalRequestCallback
import rental.RentalResultBlock
import rental.RentalResultHandler
import rental.StartRideLoadingStep
import rental.StartRideRequestStep
import rental.StartRideSuccessStep
import retrofit2.Retrofit
import tormevan.app.R
import tormevan.app.RiderApp
import tormevan.app.ui.screens.rentalcalendar.CalendarDialogArgs
import tormevan.rider.data.vehicle.SelectedPaymentMethod

/**
 * The rental area against the backend stand-in: the booking home's start slot, zones and map, the
 * car search and the car list's check of a car, the calendar's picking and confirmation, and the
 * booking from booking to payment. View models are built as the view-model factory builds them,
 * from the app component's providers.
 */
@RunWith(RobolectricTestRunner::class)
class RentalTest {

    private val app get() = RuntimeEnvironment.getApplication() as RiderApp
    private val component get() = app.component
    private val api: ApiClient get() = component.apiClientProvider.get()

    private val navigator = Navigator()
    private val bus = EventBus()
    private lateinit var runner: MultiTypeHandler
    private val commands = mutableListOf<Any?>()
    private val messages = mutableListOf<String>()

    @Before
    fun start() {
        BackendServer.start(app.getString(R.string.api_base_url))
        runner = MultiTypeHandler(bus, component.moshiProvider.get(), Dispatchers.IO)
        runBlocking { component.preferencesProvider.get().loadSettings() }
    }

    /** Ends whatever rental a case left, so that the rider starts the next one with none. */
    @After
    fun endRental() = runBlocking {
        val rental = api.currentRental().body()?.rental ?: return@runBlocking
        if (rental.status == "BOOKED") api.cancelRental(rental.id)
        if (rental.status == "RIDE") {
            val returnZone = listOf(AIRPORT, OLD_TOWN, HARBOUR).single { it.id == rental.returnLocation }
            RentalDesk.paymentsComplete = true
            api.payRental(rental.id, "card-1", returnZone.latitude, returnZone.longitude)
            RentalDesk.paymentsComplete = false
        }
    }

    private fun rentalViewModel(clock: Clock = Clock.systemDefaultZone(), navigator: Navigator = this.navigator) = RentalViewModel(
        component.rentalRepositoryProvider.get(),
        TimeSource(clock),
        component.locationObserverProvider.get(),
        component.sessionStoreProvider.get(),
        component.preferencesProvider.get(),
        navigator,
        ServiceWrapper(navigator),
        runner,
        component.joinFleetUseCaseProvider.get(),
        ContextProvider(),
        component.placesRepositoryProvider.get(),
        component.zoneStoreProvider.get(),
        SavedStateHandle(),
    )

    private fun carListViewModel(repository: SourceRepository = component.rentalRepositoryProvider.get()) = CarListViewModel(
        SavedStateHandle(),
        navigator,
        runner,
        repository,
        component.localStorageProvider.get(),
        component.joinFleetUseCaseProvider.get(),
    )

    private fun calendarViewModel(args: CalendarDialogArgs): RentCalendarViewModel {
        val route = RouteArguments.fill("calendarRoute/{argumentPlaceholder}", args)
        // The NavController hands the screen its argument URL-decoded once.
        val argument = URLDecoder.decode(route.removePrefix("calendarRoute/"), "utf-8")
        return RentCalendarViewModel(
            SavedStateHandle(mapOf("argumentPlaceholder" to argument)),
            api,
            component.preferencesProvider.get(),
            component.localStorageProvider.get(),
            TimeSource(),
            runner,
        ).also { it.attachNavigator(navigator) }
    }

    /** Runs the main looper, its clock moving on, until [condition] holds; collects commands and messages. */
    private fun awaitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            generateSequence { navigator.commandChannel.tryReceive().getOrNull() }.forEach { commands += it }
            generateSequence { bus.eventChannel.tryReceive().getOrNull() }.forEach { messages += (it as MessageCommand).message }
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "Timed out waiting for $what; commands $commands, messages $messages" }
            Thread.sleep(5)
        }
    }

    private fun await(job: Job) = awaitUntil("the request to end") { job.isCompleted }

    /** Launches the five steps of a request, the error step left to its default, as the booking card does. */
    private fun runSteps(scope: CoroutineScope, vararg steps: Function<*>?, mask: Int = 16): Job =
        MultiTypeHandler.launch(runner, scope, steps[0], steps[1], steps[2], steps[3], steps[4] as Function0<*>?, mask)

    private val tomorrow = LocalDateTime.now().truncatedTo(ChronoUnit.DAYS).plusDays(1).withHour(10)

    /**
     * The booking home with pickup and return at the Airport (so that the cars stay where the cases
     * expect them), from tomorrow 10:00 for two days.
     */
    private fun homeWithDates(navigator: Navigator = this.navigator): RentalViewModel {
        val home = rentalViewModel(navigator = navigator)
        home.viewModelScope.launch { home.zonesFlow.collect {} }
        awaitUntil("the zones") { home.zonesFlow.value.isNotEmpty() }
        home.selectZone(AIRPORT.id, true)
        home.selectZone(AIRPORT.id, false)
        home.datesSelected = true
        home.selectedDates.value = RentalDateRange(tomorrow.toString(), tomorrow.plusDays(2).toString())
        awaitUntil("the dates") { home.rentalInfo.value.start == tomorrow.toString() }
        return home
    }

    /** Searches the cars for the home's booking as its search button does, and hands the car list the page. */
    private fun searchCars(home: RentalViewModel) {
        val range = home.rentalInfo.value
        val pickup = home.pickupLocationId.value
        val dropOff = home.returnLocationId.value
        await(JobLauncherExtensions.launchAsync(
            home.requestRunner, home.viewModelScope,
            RentalLoadingBlock(home, null), RentalRequestBlock(home, pickup, dropOff, range, null),
            RentalResultBlock(home, pickup, dropOff, range, null), null, RentalCallback(home, 7), 16,
        ))
    }

    /** A car list shown on a screen whose lifecycle has started, so that it follows the home's search. */
    private fun shownCarList(repository: SourceRepository = component.rentalRepositoryProvider.get()): CarListViewModel {
        val carList = carListViewModel(repository)
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        @Suppress("UNCHECKED_CAST")
        carList.viewModelScope.launch(block = LifecycleStateCollector(owner, carList, null) as suspend CoroutineScope.() -> Unit)
        awaitUntil("the car list") { carList.state.response.title.isNotEmpty() }
        return carList
    }

    /** A tap on the car list's row of [modelId] waiting at [locationId], as the screen hands it on (app.carlist.ReceiverInvoker 0). */
    private fun tapRow(carList: CarListViewModel, modelId: Int, locationId: Int?) {
        CarListFunctionRef(2, carList, CarListViewModel::class.java, "onListItemClick", "onListItemClick(ILjava/lang/Integer;)V", 0, 0).invoke(modelId, locationId)
    }

    /** The result that the car list hands back for a click on [modelId] waiting at [locationId]. */
    private fun pickCar(carList: CarListViewModel, modelId: Int, locationId: Int?): CarListResult {
        commands.clear()
        tapRow(carList, modelId, locationId)
        awaitUntil("the car list's answer") { commands.any { it is NavRouteCommand && it.result != null } }
        val result = commands.filterIsInstance<NavRouteCommand>().single { it.result != null }
        assertEquals("carListRoute/{argumentPlaceholder}", result.route)
        assertEquals("CarListNavigationResult", result.result!!.key)
        return result.result!!.value as CarListResult
    }

    /** A booking of the Compact at the Airport, made as the booking card's book button makes it. */
    private fun book(): RentalViewModel {
        val home = homeWithDates()
        searchCars(home)
        home.selectBooking(pickCar(shownCarList(), COMPACT, null))
        val job = runSteps(
            home.viewModelScope, BookingStartStep(home, null),
            BookingRequestStep(home, home.pickupLocationId.value!!, home.returnLocationId.value!!, home.rentalInfo.value, null, null),
            BookingSuccessStep(home, null), null, RentalRequestCallback(home, 5),
        )
        await(job)
        assertEquals("BOOKED", home.selectedRental.value?.status)
        assertEquals(0, home.selectedDoors.value)
        return home
    }

    @Test
    fun homeStartsOnTheNextTimeStepPicksZonesAndOpensZoneInfoAndTheCalendar() {
        fun startAt(hour: Int, minute: Int): RideStop {
            val instant = LocalDateTime.of(2030, 3, 4, hour, minute).atZone(ZoneId.systemDefault()).toInstant()
            val home = rentalViewModel(Clock.fixed(instant, ZoneId.systemDefault()))
            awaitUntil("the start slot") { home.dateTimeRangeFlow.value.start.isNotEmpty() }
            return home.dateTimeRangeFlow.value
        }
        // Times are picked in 15-minute steps and a booking lasts 60 minutes until the rider picks a return.
        assertEquals(RideStop("2030-03-04T10:15:00", "2030-03-04T11:15:00"), startAt(10, 14))
        assertEquals(RideStop("2030-03-04T10:45:00", "2030-03-04T11:45:00"), startAt(10, 30))
        assertEquals(RideStop("2030-03-05T00:00:00", "2030-03-05T01:00:00"), startAt(23, 50))

        val home = rentalViewModel()
        val events = mutableListOf<Any>()
        home.viewModelScope.launch { home.eventsFlow.collect { events += it } }
        home.viewModelScope.launch { home.zonesFlow.collect {} }
        awaitUntil("the zones") { home.zonesFlow.value.size == 3 }
        // With no pickup zone yet, the map frames the park zones.
        awaitUntil("the map to frame the zones") { events.isNotEmpty() }
        assertTrue(events.single() is ZoomToBounds)

        // The Old Town takes returns only to itself, so picking it picks the return too.
        home.selectZone(OLD_TOWN.id, true)
        assertEquals(listOf(OLD_TOWN.id, OLD_TOWN.id), listOf(home.pickupLocationId.value, home.returnLocationId.value))
        // The Harbour takes returns to all three, so the return stays.
        home.selectZone(HARBOUR.id, true)
        assertEquals(listOf(HARBOUR.id, OLD_TOWN.id), listOf(home.pickupLocationId.value, home.returnLocationId.value))
        // Only the Harbour takes returns to itself, so a return there picks it; the Airport takes
        // none there, so picking it clears the return.
        home.selectZone(HARBOUR.id, false)
        assertEquals(listOf(HARBOUR.id, HARBOUR.id), listOf(home.pickupLocationId.value, home.returnLocationId.value))
        home.selectZone(AIRPORT.id, true)
        assertEquals(listOf(AIRPORT.id, null), listOf(home.pickupLocationId.value, home.returnLocationId.value))
        // All three take returns to the Old Town, so the pickup stays; the Old Town takes none to the
        // Airport, and two zones do, so a return there clears the pickup.
        home.selectZone(OLD_TOWN.id, false)
        assertEquals(listOf(AIRPORT.id, OLD_TOWN.id), listOf(home.pickupLocationId.value, home.returnLocationId.value))
        home.selectZone(OLD_TOWN.id, true)
        home.selectZone(AIRPORT.id, false)
        assertEquals(listOf(null, AIRPORT.id), listOf(home.pickupLocationId.value, home.returnLocationId.value))

        home.openZoneInfo(home.zonesFlow.value.first { it.id == HARBOUR.id })
        awaitUntil("the zone info") { commands.size == 1 }
        home.openCalendarDialog()
        awaitUntil("the calendar") { commands.size == 2 }
        val (zoneInfo, calendar) = commands.map { (it as NavCommand).route }
        assertTrue(zoneInfo, URLDecoder.decode(zoneInfo, "utf-8").startsWith("zoneInfoRoute/{\"primaryKey\":\"ParkZone-3\""))
        val range = home.rentalInfo.value
        assertEquals(RouteArguments.fill("calendarRoute/{argumentPlaceholder}", CalendarDialogArgs(range.start, range.end)), calendar)
    }

    @Test
    fun theCarListChecksTheCarClickedLastAndHandsItBackForItsPrice() {
        val home = homeWithDates()
        searchCars(home)
        awaitUntil("the car list to open") { commands.any { it is NavCommand && it.route.startsWith("carListRoute/") } }
        assertEquals(0, home.selectedDoors.value)

        val carList = shownCarList()
        // Free at the Airport: the Compact and the Van; the Estate only in the Harbour.
        assertEquals("Airport to Airport", carList.state.response.title)
        assertEquals(listOf("Compact", "Van"), carList.state.response.vehicles.map { it.name })
        assertEquals(listOf("Estate" to "Harbour"), carList.state.response.categories.map { it.name to it.location!!.name })

        // A second click cancels the first check, so only the Estate comes back, to be picked up where it waits.
        val selections = mutableListOf<Pair<Int?, Int?>>()
        carList.viewModelScope.launch { carList.selection.collect { selections += it } }
        tapRow(carList, COMPACT, null)
        val result = pickCar(carList, ESTATE, HARBOUR.id)
        assertEquals(listOf(ESTATE, HARBOUR.id), listOf(result.availableBooking.vehicleModel.id, result.startLocationId))
        // The row shows as selected while its check runs, and no longer once the answer is in.
        awaitUntil("the selection to clear") { selections.last() == Pair(null, null) }
        assertTrue(selections.toString(), Pair(ESTATE, HARBOUR.id) in selections && Pair(COMPACT, null) !in selections)

        // A car at the pickup zone comes back with that zone, and its price is asked for.
        val compact = pickCar(carList, COMPACT, null)
        assertEquals(AIRPORT.id, compact.startLocationId)
        home.viewModelScope.launch { home.uiState.collect {} }
        home.selectBooking(compact)
        awaitUntil("the price") { ((home.uiState.value as? RentalActiveState)?.selection?.price?.price) != null }
        val selection = (home.uiState.value as RentalActiveState).selection
        assertEquals("60.00", selection.price!!.price)
        assertEquals(listOf("Child seat", "Second driver"), selection.addons.map { it.title })
    }

    @Test
    fun aCarOfAFleetTheRiderIsNotInJoinsItShowsWhyAndClosesTheList() {
        val home = homeWithDates()
        searchCars(home)
        val carList = shownCarList()
        commands.clear()
        tapRow(carList, VAN, null)
        awaitUntil("the dialog") { commands.any { it is NavCommand && it.route.startsWith("apiErrorRoute/") } }
        awaitUntil("the selection to clear") { carList.selection.value == Pair(null, null) }
        // The answer said RESET: the car list closes, and the dialog says why.
        val close = commands.filterIsInstance<NavRouteCommand>().single()
        assertEquals(listOf("carListRoute/{argumentPlaceholder}", true), listOf(close.route, close.inclusive))
        val dialog = URLDecoder.decode((commands.last() as NavCommand).route, "utf-8")
        assertTrue(dialog, "This car belongs to a fleet you have now joined." in dialog && "Join Van club" in dialog)
        assertEquals(listOf(1, 2), component.joinFleetUseCaseProvider.get().state.value!!.fleets.map { it.id })

        // Now in the fleet, the rider gets the van.
        assertEquals(VAN, pickCar(carList, VAN, null).availableBooking.vehicleModel.id)

        // A check that fails without an answer clears the row and is shown.
        val offline = Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
            .addConverterFactory(JsonConverterFactory(component.moshiProvider.get())).build().create(ApiClient::class.java)
        val unreachable = SourceRepository(offline, Dispatchers.IO)
        unreachable.publish(runBlocking { component.rentalRepositoryProvider.get().observe().first() })
        val stranded = shownCarList(unreachable)
        tapRow(stranded, COMPACT, null)
        awaitUntil("the failure") { messages.isNotEmpty() }
        assertEquals(Pair(null, null), stranded.selection.value)
    }

    @Test
    fun theCalendarPicksARangeOrAReturnAndConfirmsItWithTheBackend() {
        val start = tomorrow
        val calendar = calendarViewModel(CalendarDialogArgs(start.toString(), start.plusHours(1).toString()))
        awaitUntil("the months and the days it opens on") { calendar.stateHolder.state.value.let { it.months.isNotEmpty() && it.endDay != null } }
        // It opens on the days it was given, and offers today to the last day a rental can end on.
        assertEquals(
            listOf(start.dayOfMonth, start.dayOfMonth, LocalDateTime.now().dayOfMonth, LocalDateTime.now().plusDays(30).dayOfMonth).map { it.toString() },
            calendar.stateHolder.state.value.let { listOf(it.startDay, it.endDay, it.currentDay, it.maxDay).map { day -> day!!.first } },
        )
        val thisMonth = LocalDateTime.now()
        assertEquals(CalendarMonth(thisMonth.year, thisMonth.monthValue), calendar.stateHolder.state.value.months.first())
        val last = thisMonth.plusDays(30)
        assertEquals(CalendarMonth(last.year, last.monthValue), calendar.stateHolder.state.value.months.last())

        val month = calendar.stateHolder.state.value.months.first()
        val lastPicked = mutableStateOf<Any?>(null)
        val time = mutableStateOf(LocalDateTime.of(month.year, month.month, 1, 9, 30))
        val tap = DateInputCallback(calendar, lastPicked, time, 0)
        fun days() = calendar.stateHolder.state.value.let { listOf(it.startDay?.first, it.endDay?.first) }
        fun tapped(day: String): List<String?> {
            tap(day, month)
            awaitUntil("the day $day") { days().contains(day) }
            return days()
        }
        assertEquals(listOf("12", null), tapped("12"))
        // A day before the start moves the start; one after ends the range; the next tap starts over.
        assertEquals(listOf("10", null), tapped("10"))
        assertEquals(listOf("10", "14"), tapped("14"))
        assertEquals(listOf("20", null), tapped("20"))
        // The tapped day keeps the time picked before.
        assertEquals(LocalDateTime.of(month.year, month.month, 20, 9, 30), time.value)

        // Confirming dates the backend takes hands them to the screen, which gives them to the home.
        val home = rentalViewModel()
        val handed = mutableListOf<Any?>()
        calendar.viewModelScope.launch { calendar.events.collect { handed += it } }
        val end = start.plusDays(1).toString()
        await(MultiTypeHandler.launchWithDefaults(
            calendar.requestState, calendar.viewModelScope, DateRangeStartLambda(calendar, null),
            DateRangeRequestLambda(calendar, start.toString(), end, null), DateRangeSuccessLambda(calendar, start.toString(), end, null),
            DateRangeErrorLambda(calendar, null), null, 32,
        ))
        awaitUntil("the dates") { handed.isNotEmpty() }
        assertEquals(DateRange(start.toString(), end), handed.single())
        home.datesSelected = true
        home.selectedDates.value = RentalDateRange(start.toString(), end)
        awaitUntil("the home's dates") { home.rentalInfo.value == RideStop(start.toString(), end) }

        // A return too soon after the pickup is refused, and the confirmation can be tried again.
        await(MultiTypeHandler.launchWithDefaults(
            calendar.requestState, calendar.viewModelScope, DateRangeStartLambda(calendar, null),
            DateRangeRequestLambda(calendar, start.toString(), start.plusMinutes(30).toString(), null),
            DateRangeSuccessLambda(calendar, start.toString(), end, null), DateRangeErrorLambda(calendar, null), null, 32,
        ))
        awaitUntil("the refusal") { messages.isNotEmpty() && !calendar.stateHolder.state.value.isConfirmButtonLoading }
        assertEquals(listOf("A rental lasts at least 60 minutes."), messages)
        assertEquals(1, handed.size)

        // For a booked rental only the return is picked, and moving it hands the rental back to the home.
        val booked = book()
        val rental = booked.selectedRental.value!!
        val moveReturn = calendarViewModel(CalendarDialogArgs(rental.pickUpTime, rental.returnTime, rental.defaultDateTime, rental.id))
        awaitUntil("the months and the return") { moveReturn.stateHolder.state.value.let { it.months.isNotEmpty() && it.endDay != null } }
        // Only the return moves: the calendar opens on it, and offers days up to the latest return.
        val returnDay = LocalDateTime.parse(rental.returnTime).dayOfMonth.toString()
        assertEquals(
            listOf(returnDay, returnDay, returnDay, LocalDateTime.parse(rental.defaultDateTime).dayOfMonth.toString()),
            moveReturn.stateHolder.state.value.let { listOf(it.startDay, it.endDay, it.currentDay, it.maxDay).map { day -> day!!.first } },
        )
        DateInputCallback(moveReturn, lastPicked, time, 0).invoke("25", month)
        awaitUntil("the return day") { moveReturn.stateHolder.state.value.endDay?.first == "25" }
        assertEquals(listOf(returnDay, "25"), moveReturn.stateHolder.state.value.let { listOf(it.startDay?.first, it.endDay?.first) })
        val newReturn = LocalDateTime.parse(rental.returnTime).plusDays(1).toString()
        commands.clear()
        await(MultiTypeHandler.launchWithDefaults(
            moveReturn.requestState, moveReturn.viewModelScope, DateUpdateStartLambda(moveReturn, null),
            DateUpdateRequestLambda(moveReturn, newReturn, null), DateUpdateSuccessLambda(moveReturn, null),
            DateUpdateErrorLambda(moveReturn, null), null, 32,
        ))
        awaitUntil("the calendar to close") { commands.isNotEmpty() }
        val closed = commands.single() as NavRouteCommand
        assertEquals("BookingExtendedCalendarResult", closed.result!!.key)
        booked.selectedRental.value = null
        assertEquals(true, RentalResultHandler(booked, 0).invoke(closed.result!!.value))
        assertEquals(LocalDateTime.parse(newReturn), LocalDateTime.parse(booked.selectedRental.value!!.returnTime))
    }

    @Test
    fun aBookingIsCancelledOrRiddenWithItsDoorsAndPaid() {
        // Cancelling in the dialog ends the booking, which the home sees, and closes the dialog.
        val home = book()
        val dialog = CancelBookingViewModel(component.rentalRepositoryProvider.get(), SavedStateHandle(), navigator)
        commands.clear()
        dialog.cancel()
        awaitUntil("the cancellation") { commands.isNotEmpty() }
        assertNull(home.selectedRental.value)
        assertEquals("cancelBookingRoute", (commands.single() as NavRouteCommand).route)
        assertNull(runBlocking { api.currentRental().body()!!.rental })

        val booked = book()
        val rental = booked.selectedRental.value!!
        fun startRide(at: Location?) = await(runSteps(
            booked.viewModelScope, StartRideLoadingStep(booked, null), StartRideRequestStep(booked, rental, at, null),
            StartRideSuccessStep(booked, rental, null), null, RentalRequestCallback(booked, 2),
        ))
        // The ride starts only where the rider stands at the pickup zone.
        startRide(null)
        startRide(location(OLD_TOWN))
        awaitUntil("the messages") { messages.size == 2 }
        assertEquals(listOf("Turn on your location to start the ride.", "Go to Airport to start the ride."), messages)
        startRide(location(AIRPORT))
        assertEquals("RIDE", booked.selectedRental.value!!.status)

        // The doors open from afar, and close over Bluetooth while the car is in reach.
        await(runSteps(
            booked.viewModelScope, RemoteActionStartStep(booked, null), RemoteActionRequestStep(booked, rental.vehicleId!!, null),
            RemoteActionSuccessStep(booked, null), null, RentalRequestCallback(booked, 6),
        ))
        assertFalse(booked.selectedRental.value!!.doorsLocked)
        fun bluetooth() = await(runSteps(
            booked.viewModelScope, BluetoothActionStartStep(booked, null), BluetoothActionRequestStep(booked, rental.vehicleId!!, null),
            BluetoothActionSuccessStep(booked, null), null, RentalRequestCallback(booked, 4),
        ))
        bluetooth()
        val lockedOverBluetooth = booked.selectedRental.value!!.doorsLocked
        VehicleLink.outOfRange += rental.vehicleId!!
        messages.clear()
        bluetooth()
        VehicleLink.outOfRange -= rental.vehicleId!!
        awaitUntil("the message") { messages.isNotEmpty() }
        assertEquals(listOf("The car does not answer over Bluetooth."), messages)
        assertEquals(lockedOverBluetooth, booked.selectedRental.value!!.doorsLocked)
        assertEquals(0, booked.selectedDoors.value)

        // Paying at the return zone opens the payment methods with none to pay with, and the wallet while
        // the payment does not go through; once it does, the rental is over.
        fun pay() = await(runner.execute(
            booked.viewModelScope, PaymentStartStep(booked, null),
            PaymentRequestStep(booked, location(AIRPORT), booked.selectedPaymentMethod.value?.paymentId, null),
            PaymentSuccessStep(booked, booked.selectedPaymentMethod.value?.paymentId, null), PaymentErrorStep(booked, null),
            RentalRequestCallback(booked, 3),
        ))
        commands.clear()
        messages.clear()
        pay()
        booked.selectedPaymentMethod.value = SelectedPaymentMethod("card-1", null)
        pay()
        awaitUntil("the messages") { messages.size == 2 }
        assertEquals(listOf("paymentMethodRoute", "walletRoute"), commands.map { (it as NavCommand).route.substringBefore('/') })
        assertEquals(listOf("Choose how to pay.", "The payment was not completed."), messages)
        assertEquals("RIDE", booked.selectedRental.value!!.status)
        RentalDesk.paymentsComplete = true
        try {
            pay()
        } finally {
            RentalDesk.paymentsComplete = false
        }
        assertNull(booked.selectedRental.value)
        assertEquals(0, booked.selectedDoors.value)
    }

    private fun location(zone: Place) = Location("").apply {
        latitude = zone.latitude
        longitude = zone.longitude
    }

    private class Place(val id: Int, val latitude: Double, val longitude: Double)

    private companion object {
        val AIRPORT = Place(1, 56.9236, 23.9711)
        val OLD_TOWN = Place(2, 56.9496, 24.1052)
        val HARBOUR = Place(3, 57.0010, 24.0950)
        const val COMPACT = 1
        const val VAN = 2
        const val ESTATE = 3
    }
}
