/*
 * Shows a place-on-map picker and keeps the map and the view model in step. While the screen is
 * shown, every target the shared map controller reports goes to the view model's onMapMoved. The
 * view model's event flow is collected so that API-error events open a dialog route. The picked
 * place and the loading flag are read as state, so the label and the confirm button update as they
 * change.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.bridge.DialogFactory
import app.dispatch2.CallbackDispatcher
import app.taxi.TaxiHomeViewModel
import app.taxi2.ShowApiErrorEvent
import app.taxi2.StationMapViewModel
import app.ui.AppButton
import app.ui.SettingsText
import app.ui.locals.LocalLocalization
import tormevan.app.RiderApp
import unnamed.RideActionDispatcher

/** The place-on-map screen. */
object StationMapScreens {
    /**
     * The place under the map's centre, found each time the map comes to rest, and the button that
     * puts it into its stop; the dialogs the view model asks for are shown.
     */
    @Composable
    @JvmStatic
    fun StationMapScreen(viewModel: StationMapViewModel, homeViewModel: TaxiHomeViewModel, onEvent: (Any?) -> Any?) {
        val strings = LocalLocalization.current
        val mapController = (LocalContext.current.applicationContext as RiderApp).component.mapControllerProvider.get()
        DisposableEffect(viewModel) {
            mapController.coordinateListener = { target ->
                CallbackDispatcher(1, viewModel, StationMapViewModel::class.java, "onMapMoved", "onMapMoved(Lcom/google/android/gms/maps/model/LatLng;)V", 0, 28)
                    .invoke(target)
            }
            // Clearing the listener on dispose stops the map controller, which the app component
            // provides, from feeding a view model that has left; a new view model first disposes
            // the old listener, then sets its own.
            onDispose { mapController.coordinateListener = null }
        }
        // The collection lasts while this view model is shown and restarts if it changes; events
        // other than ShowApiErrorEvent are dropped.
        LaunchedEffect(viewModel) {
            viewModel.eventFlow.collect { event ->
                if (event is ShowApiErrorEvent) viewModel.navigator.navigate(DialogFactory.createRoute(event.dialogArgs))
            }
        }
        val picked by viewModel.pickedPlace.collectAsState()
        val loading by viewModel.isLoading.collectAsState()
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // A picked place with an empty name shows the prompt just as no pick does, for example
            // name "" gives null from ifEmpty, so strings["taxi.choose.on.map"] is used.
            SettingsText(picked?.name?.ifEmpty { null } ?: strings["taxi.choose.on.map"], fontWeight = FontWeight.Medium)
            AppButton(strings["taxi.choose.on.map.confirm"], onClick = { RideActionDispatcher(0, viewModel, StationMapViewModel::class.java, "confirm", "confirm()V", 0, 21).invoke() }, enabled = picked != null && !loading)
        }
    }
}
