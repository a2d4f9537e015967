/*
 * Draws home's screen in one full-size box: the shown service comes from the rider's pick or the
 * view model's offered flows, and a map fragment stays attached for as long as the back-stack
 * entry lasts. The chosen service's sheet, a menu button and the service switcher are layered in
 * that box. The switcher reports a height into barHeight, which pads the taxi and sharing sheets
 * and is handed to the rental screen as its bottom inset. Picking or closing a service writes
 * selectedFlow, which this composable reads on its next pass.
 */
package home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.locals.LocalLocalization
import app.callbacks.ScreenCallbacks
import app.navigation.ScreenState
import app.ui2.ControlFlowList
import app.ui2.RentalScreen
import flows.FlowKind
import kotlinx.coroutines.CoroutineScope
import mainroute.MainRouteContent
import tormevan.app.R
import tormevan.app.RiderApp
import tormevan.app.features.map.MapFragment

/**
 * Home's content under its drawer: the map fragment, hosted beneath it while home is shown, the
 * picked service's sheet over the map (the taxi's, sharing's vehicles, and the rental's home, with
 * its view model on home's entry),
 * the menu button that opens the drawer, and the switcher of the settings' services at the bottom.
 * With no service picked, the first one the settings offer is shown.
 */
@Composable
fun HomeContent(
  homeViewModel: HomeViewModel,
  lifecycle: Lifecycle,
  selectedFlow: MutableState<FlowKind?>,
  actions: NavHostController,
  args: NavBackStackEntry,
  onFinish: (String) -> Unit,
  navController: NavBackStackEntry,
  onNavigate: (String) -> Unit,
  scope: CoroutineScope,
  showPermissionRequest: MutableState<Boolean>,
) {
  val strings = LocalLocalization.current
  val flows by homeViewModel.flows.collectAsState()
  // Fallback order: the rider's pick, then the first offered flow that FlowKind.from maps to a
  // kind, then TAXI. With nothing picked and flows whose first mappable entry is sharing, SHARING
  // is shown. A kind other than the three branches below shows no sheet, only the button and
  // switcher.
  val selected = selectedFlow.value ?: flows.firstNotNullOfOrNull(FlowKind::from) ?: FlowKind.TAXI
  // The cast needs the composition to be hosted in a FragmentActivity, or it throws.
  val fragments = (LocalContext.current as FragmentActivity).supportFragmentManager
  // Keyed on args, so a new back-stack entry removes the old map fragment and adds a fresh one;
  // commitNow runs each transaction at once rather than queueing it.
  DisposableEffect(args) {
    val map = MapFragment()
    fragments.beginTransaction().add(R.id.map_container, map).commitNow()
    onDispose { fragments.beginTransaction().remove(map).commitNow() }
  }
  // Zero until the switcher first reports, so the sheets lay out once with no bottom padding.
  var barHeight by remember { mutableIntStateOf(0) }
  Box(Modifier.fillMaxSize()) {
    if (selected == FlowKind.TAXI) {
      // Pixels are turned into dp by the current density; for example, 168 at density 2.0 gives
      // 84.dp.
      Box(Modifier.align(Alignment.BottomCenter).padding(bottom = with(LocalDensity.current) { barHeight.toDp() }).background(Color.White)) {
        // Remembered per navController, so the sheet's content object is only rebuilt when that
        // entry changes.
        remember(navController) { MainRouteContent(navController, 0) }.Sheet()
      }
    }
    if (selected == FlowKind.SHARING) {
      Box(Modifier.align(Alignment.BottomCenter).padding(bottom = with(LocalDensity.current) { barHeight.toDp() }).background(Color.White)) {
        val mapManager by (LocalContext.current.applicationContext as tormevan.app.RiderApp).component.mapControllerProvider.get().manager.collectAsState()
        app.ui2.RideScreen(actions, mapManager)
      }
    }
    if (selected == FlowKind.RENTAL) {
      val context = LocalContext.current
      // Remembered without a key, so the navigator is fetched once for as long as this branch
      // stays composed.
      val navigator = remember { (context.applicationContext as RiderApp).component.navigatorProvider.get() }
      RentalScreen(
        onClose = { selectedFlow.value = null },
        bottomInset = barHeight,
        mapManager = null,
        onSelectedVehicleChange = {},
        callbacks = remember { ScreenCallbacks(homeViewModel::openDrawer) },
        state = remember(actions) { ScreenState(actions.currentBackStackEntryFlow) },
        rentalNavController = navigator,
        onNavigate = {},
      )
    }
    TextButton(onClick = homeViewModel::openDrawer, modifier = Modifier.align(Alignment.TopStart).padding(16.dp).background(Color.White)) {
      Text(strings["menu.title"])
    }
    // Picks write straight into selectedFlow; the last lambda stores the reported height that pads
    // the sheets.
    ControlFlowList(strings, flows, selected, { selectedFlow.value = it }) { barHeight = it.size.height }
  }
}
