package app.ride.end

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.rent.RideEntryStartAction
import app.ride.navigation.NavigationRouteAction
import app.ui.AppButton
import app.ui.ScreenSurface
import app.ui.SettingsText
import app.ui.TopBar
import app.ui.locals.LocalLocalization
import app.ui.systembars.rememberMappedString

/** The end-ride screen's view model, under the name that the end-ride screen's actions give it. */
typealias EndRideViewModel = app.endride.EndRideViewModel

/** The content of endRideRoute. */
object EndRideComposables {
    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { EndRideScreen() }
}

/**
 * The end-ride screen: the vehicle, what to photograph of where it is parked, and End, which shows
 * a progress while the ride ends. Without [viewModel], the route's own is used.
 */
@Composable
fun EndRideScreen(viewModel: EndRideViewModel? = null) {
    val model = viewModel ?: hiltViewModel<endride.EndRideViewModel>()
    LaunchedEffect(model) { model.collectPhotos(this) }
    val strings = LocalLocalization.current
    val loading by model.isLoading.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    ScreenSurface(Modifier.fillMaxSize()) {
        Column {
            TopBar(rememberMappedString(strings, "ride.end"), {
                NavigationRouteAction(0, model, EndRideViewModel::class.java, "close", "close()V", 0, 6).invoke()
            })
            Column(
                Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                SettingsText(model.args.name ?: model.args.vehicleId.toString())
                model.args.items.orEmpty().forEach { SettingsText(it) }
                if (loading) {
                    CircularProgressIndicator()
                } else {
                    // End: the photos first when the ride asks for them, else the ride ends (the merged action's case 3).
                    AppButton(rememberMappedString(strings, "ride.end"), { RideEntryStartAction(model, scope, context, 3).invoke() }, Modifier.fillMaxWidth())
                }
            }
        }
    }
}
