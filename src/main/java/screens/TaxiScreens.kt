@file:JvmName("TaxiScreens")

package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import app.map.MapManager
import app.sheet.ReservedState
import app.sheet.RidingState
import app.sheet.VehicleSheetState
import app.taxi.TaxiViewModel
import app.ui.AppButton
import app.ui.SettingsText
import app.ui.TopBar
import app.ui.locals.LocalLocalization
import flows.StateStream
import picker.PickerState

// The taxi screens' content over the map and the sheet beneath it.

/**
 * Over the taxi map: a tap on the map is the place picked ([picker] keeps it, [onPick] gets
 * it); with [showBack] a bar whose back calls [onBack]; the picked place's confirmation
 * ([onConfirm]).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun mapContent(
    onBack: () -> Any?,
    mapManager: MapManager,
    showBack: Boolean,
    onMyLocation: () -> Any?,
    picker: PickerState,
    onPick: (Any?) -> Any?,
    viewModel: TaxiViewModel,
    onConfirm: () -> Any?,
    entry: NavBackStackEntry,
) {
    val strings = LocalLocalization.current
    DisposableEffect(mapManager, picker) {
        val remove = mapManager.addClickListener { point ->
            picker.picked.value = point
            onPick(point)
        }
        onDispose { remove() }
    }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxWidth()) {
            if (showBack) TopBar(strings["taxi.choose.on.map"], onBack = { onBack() })
            AppButton(strings["taxi.choose.on.map.confirm"], onClick = { onConfirm() }, enabled = picker.picked.value != null)
        }
    }
}

/**
 * The sheet under the map: its [title], what [sheet] tells of the rider's vehicle, the current
 * value of [state] when there is one, and its close ([onClose]).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun sheetContent(
    onClose: () -> Any?,
    sheet: VehicleSheetState,
    onPrimary: () -> Any?,
    onSecondary: () -> Any?,
    mapManager: MapManager,
    state: StateStream<*>,
    title: String,
    onDismiss: () -> Any?,
    viewModel: TaxiViewModel,
    destination: NavDestination,
) {
    val strings = LocalLocalization.current
    val value by state.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        SettingsText(title)
        when (sheet) {
            is ReservedState -> SettingsText(sheet.vehicle.toString())
            is RidingState -> SettingsText(sheet.vehicle.toString())
            else -> Unit
        }
        value?.let { SettingsText(it.toString()) }
        AppButton(strings["close.button"], onClick = { onClose() })
    }
}
