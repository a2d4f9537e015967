@file:JvmName("RideScreens")

package app.ui2

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import app.compose.runtime.MutableValueOf
import app.functions.ActionCallback
import app.places.ZoneDrawer
import app.ride.location.CollectHomeFlows
import app.ride.location.VehicleLocationCollector
import app.ride.location.ViewModelActionHandler
import app.ride.location.ViewModelStarter
import app.ride.location.VehicleConfigLoader
import app.ride.location.ZoneBadgeCollector
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import launcher.ResultLauncher
import markers.ZoneBadgeOverlay
import permissions.PermissionChecker
import promotion.PromotionViewModel
import scopes.ScopeOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Switch
import androidx.compose.ui.Alignment
import app.ride.location.VehicleDistanceComparator
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.location.LocationPicker
import app.map.MapManager
import app.navigation.routes.NavRouteHandler
import app.ride.location.MoreVehicleActionsViewModel
import app.ride.location.OpenPricing
import app.ride.location.RideViewModel
import app.ride.location.StartHomeCollectors
import app.ride.location.StartSharedRideForVehicle
import app.ride.location.code
import app.ride.location.typeId
import app.sheet.ReservedState
import app.sheet.RidingState
import app.sheet.VehicleSheetState
import app.ui.AppButton
import app.ui.locals.LocalLocalization
import kotlinx.coroutines.launch
import strings.StringResources
import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsArgs
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.data.vehicle.Vehicle
import unnamed.RideActionDispatcher

/**
 * Home's sharing content: the sharing map's view model (ComponentFactory case 66) and the vehicle
 * actions' (the home's [MoreVehicleActionsViewModel]) handed to [RideScreenContent] with the
 * openers that the app's code gives each action: a vehicle tapped is selected (and, tapped again,
 * its ride starts), its prices open through NavRouteHandler's OpenPricing case, its actions through
 * navigateToMoreVehicleActions, the scanner through RideActionDispatcher's case 18 (the code it
 * reads starts the ride through the home's collectors), and a ride ends through the vehicle
 * actions' end.
 */
@Composable
fun RideScreen(navController: NavHostController, mapManager: MapManager?) {
    val strings = LocalLocalization.current
    val rideViewModel = hiltViewModel<RideViewModel>()
    val actionsViewModel = hiltViewModel<MoreVehicleActionsViewModel>()
    val scope = rememberCoroutineScope()
    val vehicles by rideViewModel.vehicles.collectAsState()
    val sheet by rideViewModel.vehicleList.collectAsState()
    val selected by rideViewModel.selectedVehicleState.collectAsState()
    val zones by rideViewModel.zones.collectAsState()
    val openPricing = remember(navController) { NavRouteHandler(navController, 3) }
    // The rider's location is read at each tap: the map's collectors keep the first of these lambdas.
    val selectVehicle: (Any?) -> Any? = { vehicle ->
        scope.launch { StartSharedRideForVehicle(rideViewModel, false, "MAP", rideViewModel.paymentState.location.value).invoke(vehicle as Vehicle) }
    }
    val openActions: (Any?) -> Any? = { vehicle ->
        vehicle as Vehicle
        actionsViewModel.navigateToMoreVehicleActions(MoreVehicleActionsArgs(vehicle.id, vehicle.code, vehicle.typeId, vehicle.isPaused))
    }
    // The home's collectors and result observers run while the sharing home is shown.
    LaunchedEffect(rideViewModel) {
        @Suppress("UNCHECKED_CAST")
        tasks.CoroutineLauncher.launch(this, null, 0, StartHomeCollectors(rideViewModel, null) as suspend CoroutineScope.() -> Unit, 3)
        // The zone badges' colours from the settings, and the zones loaded with them.
        VehicleConfigLoader(rideViewModel).invoke(this)
    }
    val current = selected
    RideScreenContent(
        strings, { rideViewModel.selectedVehicleId.value = null }, null, 0, {}, mapManager, sheet, selectVehicle,
        { rideViewModel.requestState.refresh() }, vehicles.orEmpty(), emptyList<Any>(), emptyList<Any>(), false, false, emptyList<Any>(), 0,
        zones.orEmpty(), emptyList<Any>(), emptyList<Any>(), { _, _ -> null }, {}, openActions, { null }, emptyList<Any>(), { null }, { null },
        true, current != null, openActions, current, null,
        { current?.let { openPricing(OpenPricing(it.id, it.typeId, 0, true)) } },
        null, {}, emptyList<Any>(), emptySet<Int>(), true, true, { null }, RideActionDispatcher(rideViewModel, 18), actionsViewModel,
        strings["sharing.vehicles.title"], {}, null, null, null, emptyList<Any>(), { null }, emptyList<Any>(), null, rideViewModel,
    )
}

/**
 * The sharing map's content: [vehicles] around the rider, each a row that [onSelect] takes; the
 * sheet of the [vehicle] picked, with its prices ([onDetails]), its actions ([onPin]) and a second
 * tap that starts its ride; the rider's own vehicle while it is reserved or ridden ([state]), with
 * its actions and, in a ride, its end ([vehicleViewModel]); and the scanner ([onRideAction]).
 * The parameters are the 51 that its restart lambda (VehicleListLambda) hands back.
 */
@Composable
fun RideScreenContent(
    strings: StringResources,
    onBack: () -> Any?,
    settings: RiderSettings?,
    tab: Int,
    onClose: () -> Any?,
    mapManager: MapManager?,
    state: VehicleSheetState?,
    onSelect: (Any?) -> Any?,
    onRetry: () -> Any?,
    vehicles: List<*>,
    nearby: List<*>,
    visible: List<*>,
    isRefreshing: Boolean,
    isBusy: Boolean,
    options: List<*>,
    count: Int,
    zones: List<*>,
    packages: List<*>,
    recommended: List<*>,
    scope: (Any?, Any?) -> Any?,
    onConfirm: () -> Any?,
    onPick: (Any?) -> Any?,
    onDismiss: (Any?) -> Any?,
    extras: List<*>,
    onSheetChange: (Any?) -> Any?,
    onCancel: (Any?) -> Any?,
    enabled: Boolean,
    showSheet: Boolean,
    onPin: (Any?) -> Any?,
    vehicle: Vehicle?,
    badge: Int?,
    onDetails: () -> Any?,
    date: Pair<*, *>?,
    onSchedule: () -> Any?,
    sections: List<*>,
    ids: Set<*>,
    showMap: Boolean,
    showList: Boolean,
    onFilter: (Any?) -> Any?,
    onRideAction: () -> Any?,
    vehicleViewModel: MoreVehicleActionsViewModel,
    title: String?,
    onTitleAction: () -> Any?,
    subtitle: String?,
    footer: String?,
    message: String?,
    items: List<*>,
    onItemClick: (Any?) -> Any?,
    selectionItems: List<*>,
    locator: LocationPicker?,
    rideViewModel: RideViewModel,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (mapManager != null) SharingMap(strings, mapManager, vehicles.filterIsInstance<Vehicle>(), zones, onSelect, rideViewModel, vehicleViewModel)
        val ridersVehicle = when (state) {
            is RidingState -> state.vehicle
            is ReservedState -> state.vehicle
            else -> null
        }
        if (ridersVehicle != null) {
            RideRequestComposables.RideRequestSheet(
                mapManager, rideViewModel, packages, recommended, false, extras, false, sections, settings, ridersVehicle, items,
                vehicleViewModel, onPin, onSelect, state,
            )
        } else if (showSheet && vehicle != null) {
            VehicleSheetComposables.VehicleSheet(
                mapManager, onBack, onSelect,
                {
                    AppButton(strings["pricing.title"], { onDetails() })
                    AppButton(strings["sharing.actions"], { onPin(vehicle) })
                    AppButton(strings["sharing.start"], { onSelect(vehicle) })
                    AppButton(strings["promo.scan"], { onRideAction() })
                },
                onPin, nearby, true, vehicleTitle(vehicle), vehicle.priceInfo, enabled, true, onDetails, vehicle, null, onSelect, extras,
            )
        } else {
            title?.let { Text(it) }
            // Nearest to the rider first.
            val origin = rideViewModel.paymentState.location.value
            vehicles.filterIsInstance<Vehicle>().sortedWith(VehicleDistanceComparator(origin, 1)).forEach { each ->
                AppButton(vehicleTitle(each), { onSelect(each) }, subtitle = each.priceInfo)
            }
            AppButton(strings["promo.scan"], { onRideAction() })
        }
    }
}

/**
 * The group ride's switch, while [visible]: on while [checked], [onChange] takes its new value;
 * [count] vehicles are picked for the ride.
 */
@Composable
fun AnimatedVisibilityPanel(visible: Boolean, checked: Boolean, onChange: (Any?) -> Any?, count: Int) {
    val strings = LocalLocalization.current
    AnimatedVisibility(visible) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(strings["sharing.group"] + if (count > 0) " ($count)" else "")
            Switch(checked = checked, onCheckedChange = { onChange(it) })
        }
    }
}

/** A vehicle as the rider knows it: its name, else its code. */
private fun vehicleTitle(vehicle: Vehicle): String = vehicle.name ?: vehicle.code

/**
 * The sharing map on home's map: the camera follows the view model's commands (VehicleLocationCollector,
 * and ViewModelStarter's first one), the map's listeners (CollectHomeFlows: a vehicle's marker tapped
 * picks it, a tap away lets it go), the zones drawn, or their badges far out (ZoneLayer, with the
 * notice and zoom hint that ZoneBadgeCollector keeps), and [vehicles] as markers.
 */
@Composable
private fun SharingMap(
    strings: StringResources,
    mapManager: MapManager,
    vehicles: List<Vehicle>,
    zones: List<*>,
    onSelect: (Any?) -> Any?,
    rideViewModel: RideViewModel,
    actionsViewModel: MoreVehicleActionsViewModel,
) {
    val context = LocalContext.current
    val promotionViewModel = hiltViewModel<PromotionViewModel>()
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        ViewModelActionHandler(rideViewModel, 0).invoke(it)
    }
    val permission = remember {
        object : PermissionChecker {
            override fun isGranted(): Boolean =
                context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }
    }
    val ridersVehicle by rideViewModel.vehicleStatus.collectAsState()
    val ridersVehicleState = remember { MutableValueOf(mutableStateOf<Vehicle?>(null)) }
    ridersVehicleState.value = ridersVehicle
    val nearbyState = remember { MutableValueOf(mutableStateOf<List<Vehicle>?>(null)) }
    nearbyState.value = vehicles
    val restingAt = remember { compose.MutableValueOf(mutableStateOf<Any?>(null)) }
    val noticeVisible = remember { mutableStateOf(false) }
    val zoomHintVisible = remember { mutableStateOf(false) }
    val updates = remember { mutableIntStateOf(0) }
    LaunchedEffect(mapManager, rideViewModel) {
        val scope = object : ScopeOwner, CoroutineScope by this {}
        @Suppress("UNCHECKED_CAST")
        tasks.CoroutineLauncher.launch(this, null, 0, ViewModelStarter(rideViewModel, null) as suspend CoroutineScope.() -> Unit, 3)
        @Suppress("UNCHECKED_CAST")
        tasks.CoroutineLauncher.launch(
            this, null, 0,
            CollectHomeFlows(mapManager, scope, actionsViewModel, rideViewModel, onSelect, promotionViewModel, restingAt, { rideViewModel.selectedVehicleId.value = null }, null) as suspend CoroutineScope.() -> Unit,
            3,
        )
        launch { ZoneBadgeCollector(mapManager.map, rideViewModel, noticeVisible, zoomHintVisible, updates).invoke(this) }
        rideViewModel.commandChannel.receiveAsFlow().collect(
            VehicleLocationCollector(ResultLauncher(launcher), mapManager, permission, rideViewModel, context, ridersVehicleState, nearbyState),
        )
    }
    val drawer = remember { ZoneDrawer() }
    val overlay = remember { ZoneBadgeOverlay() }
    ZoneLayer(mapManager, remember(drawer) { object : ActionCallback { override fun invoke(): Any? = drawer } }, overlay, zones, noticeVisible.value, 0)
    DisposableEffect(mapManager) { onDispose { drawer.clear(); overlay.clear() } }
    VehicleMarkers(mapManager, vehicles, rideViewModel)
    if (noticeVisible.value) Text(strings["sharing.map.zones"])
    if (zoomHintVisible.value) Text(strings["sharing.map.zoom"])
}

/** [vehicles] as markers on the map, each with its vehicle in the view model's marker state; the vehicle picked highlighted. */
@Composable
private fun VehicleMarkers(mapManager: MapManager, vehicles: List<Vehicle>, rideViewModel: RideViewModel) {
    val picked by rideViewModel.selectedVehicleId.collectAsState()
    DisposableEffect(mapManager, vehicles) {
        val markers = vehicles.associateBy { mapManager.addMarker(MarkerOptions().position(it.coordinates.toLatLng()).title(vehicleTitle(it))) }
        ViewModelActionHandler(rideViewModel, 8).invoke(markers)
        onDispose {
            markers.keys.forEach { it.remove() }
            ViewModelActionHandler(rideViewModel, 8).invoke(emptyMap<Any, Any?>())
        }
    }
    LaunchedEffect(picked, vehicles) { rideViewModel.refreshMarkers() }
}
