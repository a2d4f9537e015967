/*
 * Shows the taxi where-to-go screen for a TaxiWhereToGoViewModel. It has a row per waypoint,
 * buttons to add a stop, choose on the map or finish, and the found places. State comes from the
 * view model's focus, loading and places flows and its waypointsState list. Edits go back through
 * dispatcher objects built by the private helpers at the end, each naming a view-model method.
 * Lifecycle and navigation collectors run in a LaunchedEffect keyed on the view model.
 */
package app.ui

import address.CallbackDispatcher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import app.carlist.ReceiverInvoker
import app.navigation.ReorderableRows
import app.places.CreatedLifecycleCollector
import app.places.HomeNavigationCollector
import app.places.PlaceItemRow
import app.places.ResumedLifecycleCollector
import app.places.TaxiActionHandler
import app.places.TaxiWhereToGoViewModel
import app.taxi.TaxiHomeViewModel
import app.taxi.callbacks.CallbackRunner
import app.ui.locals.LocalLocalization
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tormevan.rider.data.taxi.PlaceSuggestion

/**
 * The where-to-go screen: a row for each stop of the ride (pick-up first, destination last), the
 * places found for what the rider types, and the ways on: a point on the map, or the route once
 * every stop has a place.
 */
@Composable
fun WhereToGoScreen(homeViewModel: TaxiHomeViewModel, viewModel: TaxiWhereToGoViewModel, entry: NavBackStackEntry) {
    val strings = LocalLocalization.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the view model, so the collectors start again only when the view model changes. The
    // two lifecycle collectors are launched as children and run side by side, while the navigation
    // collector runs in the effect body itself.
    LaunchedEffect(viewModel) {
        launch { CreatedLifecycleCollector(lifecycle, viewModel).invoke(this) }
        launch { ResumedLifecycleCollector(lifecycle, viewModel).invoke(this) }
        @Suppress("UNCHECKED_CAST")
        (HomeNavigationCollector(viewModel, null) as suspend (CoroutineScope) -> Any?).invoke(this)
    }
    val focused by viewModel.focusedFieldState.collectAsState()
    val loading by viewModel.loadingState.collectAsState()
    val found by viewModel.placesState.collectAsState()
    // Remembered per view model, so the reorder helper keeps its state across recompositions. Its
    // callback gets a waypoint id and an offset in rows.
    val rows = remember(viewModel) {
        ReorderableRows(52.dp) { key, by ->
            val from = viewModel.waypointsState.indexOfFirst { it.id == key }
            // An unknown id gives -1 and is ignored, and the target is clamped to the list. For
            // example, with 3 stops, moving index 2 by +1 gives 3, which is clamped to 2.
            if (from >= 0) stopMoved(viewModel).invoke(from, (from + by).coerceIn(0, viewModel.waypointsState.lastIndex))
        }
    }
    ScreenSurface(Modifier.fillMaxSize()) {
        Column {
            // Back runs TaxiActionHandler with the home view model first.
            TopBar(strings["taxi.where.to.go.title"], onBack = { TaxiActionHandler(homeViewModel, viewModel).invoke() })
            // count is read once per composition; each row's first argument is true only when
            // there are more than two stops.
            val count = viewModel.waypointsState.size
            viewModel.waypointsState.forEachIndexed { index, item ->
                PlaceItemRow(
                    count > 2, index, count, strings, { stopRemoved(viewModel).invoke(index) }, item,
                    { value -> stopTyped(viewModel).invoke(index, value) }, rows, focused, { stopFocused(viewModel).invoke(index) },
                    null, {}, false,
                ).invoke(loading)
            }
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                AppButton(strings["taxi.add.stop"], onClick = viewModel::addStop)
                // The map and done buttons pass the view models in the reverse order from back,
                // and differ from each other only in the trailing 1 or 0.
                AppButton(strings["taxi.choose.on.map"], onClick = { TaxiActionHandler(viewModel, homeViewModel, 1).invoke() })
                AppButton(strings["taxi.where.to.go.done"], onClick = { TaxiActionHandler(viewModel, homeViewModel, 0).invoke() })
            }
            // A place's tap hands it to the stop being edited (the merged taxi callbacks' case 5).
            val pick = remember(viewModel) { { suggestion: Any? -> viewModel.selectPlace((suggestion as PlaceSuggestion).token) } }
            // Each found item is cast to PlaceSuggestion, so any other item type throws a
            // ClassCastException during composition.
            for (place in found) {
                place as PlaceSuggestion
                // The tap passes the remembered pick lambda and this place to CallbackRunner, and
                // pick ends in viewModel.selectPlace with the place's token.
                Column(Modifier.fillMaxWidth().clickable { CallbackRunner(5, pick, place).invoke() }.padding(horizontal = 24.dp, vertical = 8.dp)) {
                    SettingsText(place.title, fontWeight = FontWeight.Medium)
                    SettingsText(place.subtitle)
                }
            }
        }
    }
}

// The stops' edits, as the merged callbacks run them: a stop focused (address.CallbackDispatcher
// 11), removed (12), typed into (app.carlist.ReceiverInvoker 5) and moved (6).
private fun stopFocused(viewModel: TaxiWhereToGoViewModel) =
    CallbackDispatcher(1, viewModel, TaxiWhereToGoViewModel::class.java, "onFocusChanged", "onFocusChanged(I)V", 0, 11)

/**
 * Each helper builds a new dispatcher per call, and the call sites invoke it straight away.
 */
private fun stopRemoved(viewModel: TaxiWhereToGoViewModel) =
    CallbackDispatcher(1, viewModel, TaxiWhereToGoViewModel::class.java, "removeStop", "removeStop(I)V", 0, 12)

/**
 * The method name and JVM signature are plain strings, so the compiler does not check them against
 * TaxiWhereToGoViewModel's methods.
 */
private fun stopTyped(viewModel: TaxiWhereToGoViewModel) =
    ReceiverInvoker(2, viewModel, TaxiWhereToGoViewModel::class.java, "onStopTextChanged", "onStopTextChanged(ILandroidx/compose/ui/text/input/TextFieldValue;)V", 0, 5)

private fun stopMoved(viewModel: TaxiWhereToGoViewModel) =
    ReceiverInvoker(2, viewModel, TaxiWhereToGoViewModel::class.java, "moveStop", "moveStop(II)V", 0, 6)
