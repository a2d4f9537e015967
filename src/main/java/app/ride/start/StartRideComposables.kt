/*
 * Registers startRideRoute's content and draws the start-ride screen. The screen reads its view
 * model's args and startInProgress. It calls the model's close and startRide through
 * NavigationRouteAction (cases 9 and 7) rather than directly. While startInProgress is true, the
 * start button is replaced by a progress indicator.
 */
package app.ride.start

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.ride.navigation.NavigationRouteAction
import app.ui.AppButton
import app.ui.ScreenSurface
import app.ui.SettingsText
import app.ui.TopBar
import app.ui.locals.LocalLocalization
import app.ui.systembars.rememberMappedString

/** The content of startRideRoute. */
object StartRideComposables {
    /**
     * The route's lambda ignores the back stack entry and builds the screen with its default view
     * model.
     */
    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { StartRideScreen() }
}

/**
 * The start-ride screen: the vehicle to ride, and Start, which shows a progress while the ride
 * starts. Without [viewModel], the route's own is used.
 */
@Composable
fun StartRideScreen(viewModel: StartRideViewModel? = null) {
    // A view model passed in wins; otherwise hiltViewModel supplies the one scoped to the current
    // navigation entry.
    val model = viewModel ?: hiltViewModel<StartRideViewModel>()
    val strings = LocalLocalization.current
    // collectAsState recomposes the screen whenever startInProgress changes.
    val starting by model.startInProgress.collectAsState()
    ScreenSurface(Modifier.fillMaxSize()) {
        Column {
            TopBar(rememberMappedString(strings, "start.ride.title"), {
                // Case 9 runs the model's close(), the same step StartRideSuspendAction takes once
                // a ride starts.
                NavigationRouteAction(0, model, StartRideViewModel::class.java, "close", "close()V", 0, 9).invoke()
            })
            Column(
                Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // When the code is null, the vehicle's id is shown instead, so a vehicle with no
                // code and id 42 shows "42".
                SettingsText(model.args.vehicleCode ?: model.args.vehicleId.toString())
                // Hiding the button while starting keeps a second tap from sending a second start
                // request.
                if (starting) {
                    CircularProgressIndicator()
                } else {
                    // Case 7 of NavigationRouteAction runs the model's startRide().
                    AppButton(
                        rememberMappedString(strings, "start.ride.button"),
                        { NavigationRouteAction(0, model, StartRideViewModel::class.java, "startRide", "startRide()V", 0, 7).invoke() },
                        Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}
