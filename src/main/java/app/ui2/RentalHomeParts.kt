package app.ui2

import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.carlist.DispatchAction
import app.dispatch2.CallbackDispatcher
import app.dispatch2.controllable
import app.home.VehicleSheetState
import app.map.MapManager
import app.rental.Addon
import app.rental.BookingCard
import app.rental.CardOption
import app.rental.RentalActiveState
import app.rental.RentalInfo
import app.rental.RentalUiState
import app.rental.RentalViewModel
import app.support.ui.BottomSheetState
import app.ui.AppButton
import app.ui.clickableItem
import app.ui.locals.LocalLocalization
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import material.SheetValue
import theme.ColorTokens
import tormevan.app.ui.screens.home.rental.RentalVehicleSheetUiEvent
import tormevan.rider.data.vehicle.SelectedPaymentMethod
import tormevan.rider.database.zone.ZoneEntity
import unnamed.RideActionDispatcher

// The parts of the rental home (RentalScreen) that it names: its top bar, the map's controls with
// the booking, the vehicle sheet of a ride, and the park zones on the map.

/**
 * The rental home's top bar: the error to show, and back from a car picked to the search. It
 * reports its height; it has no bar at the bottom.
 */
@Composable
fun RentalTopBar(
    vehicleSheetState: VehicleSheetState?,
    insets: WindowInsets,
    onLinkClick: (String) -> Unit,
    onTopBarHeightChange: (Int) -> Unit,
    onBottomBarHeightChange: (Int) -> Unit,
    uiState: RentalUiState,
    onBackClick: () -> Unit,
    onClose: () -> Unit,
    onNavigateClick: () -> Unit,
    onActionClick: () -> Unit,
) {
    val strings = LocalLocalization.current
    val content = uiState as? RentalActiveState
    Column(Modifier.fillMaxWidth().padding(top = 64.dp, start = 16.dp, end = 16.dp).onGloballyPositioned { onTopBarHeightChange(it.size.height) }) {
        if (content?.selection?.booking != null && content.response.rental == null) {
            AppButton(strings["rent.search.back"], onBackClick, Modifier.background(Color.White), isActive = false)
        }
        val error = content?.error
        if (error != null) Text(error, Modifier.background(Color.White).padding(8.dp), color = ColorTokens.TextPrimary)
    }
    LaunchedEffect(Unit) { onBottomBarHeightChange(0) }
}

/**
 * The map's controls over the rental home: the rider's location, and under it the booking: the
 * search for a new one, or the booking card of the car picked, booked or ridden. Reports its height.
 */
@Composable
fun RentalMapControls(onLocationClick: (Boolean) -> Unit, bottomInset: Int, onHeightChange: (Int) -> Unit, rentalViewModel: RentalViewModel) {
    val strings = LocalLocalization.current
    Column(Modifier.fillMaxWidth().onGloballyPositioned { onHeightChange(it.size.height) }) {
        AppButton(strings["rent.map.my.location"], { onLocationClick(true) }, Modifier.padding(horizontal = 16.dp).background(Color.White), isActive = false)
        RentalBooking(rentalViewModel, bottomInset) { rentalViewModel.onVehicleSheetUiEvent(it as RentalVehicleSheetUiEvent) }
    }
}

/**
 * The sheet of the ride of the rider's rental car: the booking card of the ride, whose taps go to
 * [onVehicleSheetUiEvent]. The card reads the ride from the view model; a rental has no tariffs,
 * deposit, insurance, promo code or custom hours to show. Reports its height.
 */
@Composable
fun RentalVehicleSheet(
    bottomInset: Int,
    onHeightChange: (Int) -> Unit,
    vehicle: Any?,
    tariffs: List<Addon>,
    selectedTariff: Int?,
    rentPrice: String?,
    deposit: String?,
    isDepositRequired: Boolean,
    insuranceOptions: List<Addon>,
    selectedInsurance: Int?,
    extras: List<Addon>,
    selectedExtras: List<Addon>,
    promoCode: String?,
    paymentMethod: SelectedPaymentMethod?,
    isStartEnabled: Boolean,
    isLoading: Boolean,
    error: String?,
    customHours: Int?,
    onVehicleSheetUiEvent: (RentalVehicleSheetUiEvent) -> Unit,
    rentalInfo: RentalInfo?,
    rentalViewModel: RentalViewModel,
    isExpanded: Boolean,
) {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
        Column(Modifier.fillMaxWidth().onGloballyPositioned { onHeightChange(it.size.height) }) {
            RentalBooking(rentalViewModel, bottomInset) { onVehicleSheetUiEvent(it as RentalVehicleSheetUiEvent) }
        }
    }
}

/**
 * The park zones on the map, each a marker at its badge, while the map is near enough to tell them
 * apart (zoom 8 and nearer); [onShown] and [onHidden] tell when they appear and go.
 */
@Composable
fun RentalZonesLayer(mapManager: MapManager, onShown: () -> Unit, onHidden: () -> Unit, zones: List<ZoneEntity>, zoomLevel: Int) {
    val shown = zoomLevel >= 8
    DisposableEffect(mapManager, zones, shown) {
        val markers: List<Marker> = if (shown) {
            zones.mapNotNull { zone -> zone.badge?.let { badge -> mapManager.addMarker(MarkerOptions().position(badge.coordinates.toLatLng())) } }
        } else {
            emptyList()
        }
        if (shown) onShown() else onHidden()
        onDispose { markers.forEach { it.remove() } }
    }
}

/**
 * The booking: with no car picked and no rental, the search (pick-up and return zones, dates, and
 * the cars found); otherwise the booking card, whose taps go to [onEvent].
 */
@Composable
private fun RentalBooking(viewModel: RentalViewModel, bottomInset: Int, onEvent: (Any) -> Unit) {
    val strings = LocalLocalization.current
    val rental by viewModel.selectedRental.collectAsState()
    val booking by viewModel.availableBooking.collectAsState()
    val dates by viewModel.rentalInfo.collectAsState()
    val pickupId by viewModel.pickupLocationId.collectAsState()
    val returnId by viewModel.returnLocationId.collectAsState()
    val zones by viewModel.zonesFlow.collectAsState()
    val requests by viewModel.selectedDoors.collectAsState()
    val addons by viewModel.addons.collectAsState()
    val chosen by viewModel.selectedAddonIds.collectAsState()
    val price by viewModel.currentRideFlow.collectAsState()
    val paymentMethod by viewModel.selectedPaymentMethod.collectAsState()
    val settings by viewModel.riderSettings.collectAsState()
    val vehicle by viewModel.selectedVehicle.collectAsState()
    val scope = rememberCoroutineScope()
    fun zoneName(id: Int?) = zones.firstOrNull { it.id == id }?.badge?.label
    val bottom = with(LocalDensity.current) { bottomInset.toDp() }
    val current = rental
    val car = booking
    if (current == null && car == null) {
        Column(
            Modifier.fillMaxWidth().background(ColorTokens.SheetBackground).padding(start = 24.dp, end = 24.dp, top = 16.dp, bottom = bottom + 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val openLocation = remember(viewModel) {
                CallbackDispatcher(1, viewModel, RentalViewModel::class.java, "openSelectLocation", "openSelectLocation(Z)V", 0, 20)
            }
            SearchRow(strings["rent.search.pickup"], zoneName(pickupId) ?: strings["rent.search.choose"]) { openLocation(false) }
            SearchRow(strings["rent.search.return"], zoneName(returnId) ?: strings["rent.search.choose"]) { openLocation(true) }
            val dateText = if (dates.start.isEmpty()) "" else dates.start.replace('T', ' ') + " – " + dates.end.replace('T', ' ')
            SearchRow(strings["rent.search.dates"], dateText) {
                RideActionDispatcher(0, viewModel, RentalViewModel::class.java, "openCalendarDialog", "openCalendarDialog()V", 0, 14).invoke()
            }
            AppButton(strings["rent.search.button"], { DispatchAction(22, viewModel, scope, ).invoke() }, enabled = requests == 0)
            if (viewModel.carListArgs != null) {
                AppButton(strings["rent.search.cars.again"], {
                    RideActionDispatcher(0, viewModel, RentalViewModel::class.java, "openCarList", "openCarList()V", 0, 13).invoke()
                }, isActive = false)
            }
        }
        return
    }
    val status = current?.status ?: "BOOK"
    val model = current?.vehicleModel ?: car?.vehicleModel
    val info = if (current != null) RentalInfo(current.pickUpTime, current.returnTime, current.id, current.vehicleCode) else dates
    val pickupName = remember { mutableStateOf<String?>(null) }
    val returnName = remember { mutableStateOf<String?>(null) }
    pickupName.value = zoneName(current?.pickupLocation ?: car?.pickupLocation)
    returnName.value = zoneName(current?.returnLocation ?: car?.returnLocation)
    val sheetState = remember { BottomSheetState(SheetValue.Expanded, spring<Float>(), { _: Any? -> true }) }
    BookingCard(
        title = current?.let { strings["rent.card.title." + it.status.lowercase()] },
        scrollState = remember { mutableIntStateOf(0) },
        timeout = sheetState,
        offset = rememberScrollState(),
        model = strings,
        destination = status,
        address = model?.name.orEmpty(),
        enabled = (price?.price ?: current?.price ?: car?.price)?.let { strings["rent.card.price"] + " " + it }.orEmpty(),
        category = current?.vehicleCode.orEmpty(),
        modifier = paymentMethod?.title.orEmpty(),
        progress = if (requests != 0) 1f else 0f,
        extras = current?.doorsLocked ?: true,
        bottomBar = requests != 0,
        floatingActionButton = vehicle?.controllable == true,
        containerColor = requests,
        floatingActionButtonPosition = onEvent,
        contentColor = info,
        contentWindowInsets = current?.defaultDateTime?.let { strings["rent.card.return.move"] },
        snackbarHost = bottom.value,
        header = pickupName,
        footer = returnName,
        viewModel = settings,
        onPauseRide = if (current == null && model?.hasPricingOptions == true) strings["rent.card.prices"] else null,
        onResumeRide = null,
        onStartLiveActivity = null,
        onPickLocation = current?.vehicleCode,
        items = addons.map { addon -> CardOption(addon.id, addon.title, addon.price, if (addon.id in chosen) strings["rent.card.addon.chosen"] else null) },
    )()
}

/** A row of the search: its [label] and [value]; a tap opens what picks the value. */
@Composable
private fun SearchRow(label: String, value: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickableItem(onClick).padding(vertical = 8.dp)) {
        Text(label, Modifier.weight(1f), color = ColorTokens.TextSecondary, fontSize = 14.sp)
        Text(value, color = ColorTokens.TextPrimary, fontSize = 14.sp)
    }
}

/** Keeps the map's camera clear of the top bar, the bottom bar and the sheet over it. */
fun MapManager.setPadding(context: android.content.Context, topBarHeight: Int, bottomBarHeight: Int, sheetHeight: Int) =
    map.setPadding(0, topBarHeight, 0, bottomBarHeight + sheetHeight)
