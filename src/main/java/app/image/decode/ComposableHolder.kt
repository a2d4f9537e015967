/*
 * Shows one past ride's details as a navigation destination. The holder's lambda composes
 * RideHistoryDetailsScreen, which gets its view model from Hilt, collects rideDetailsState and
 * recomposes on each emission. Until details arrive, the bar shows the generic ride-history title
 * over a spinner. Afterwards it shows the ride's title over one label and value row, with a
 * divider under it, for each entry.
 */
package app.image.decode

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.navigation2.NavRouteCommand
import app.style.ColorTokens
import app.ui.TopBar
import app.ui.locals.LocalLocalization
import kotlinx.coroutines.flow.StateFlow
import strings.localizedString
import tormevan.rider.data.ridehistory.RideDetails

/** The content of rideHistoryDetailsRoute: one past ride in full. */
object ComposableHolder {
    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RideHistoryDetailsScreen() }
}

/**
 * A past ride under its title, a row for each of its facts (label and value); a spinner until the
 * backend gives them. Back closes the details.
 */
@Composable
fun RideHistoryDetailsScreen(viewModel: RideHistoryDetailsViewModel = hiltViewModel()) {
    val strings = LocalLocalization.current
    // The flow is cast unchecked to a StateFlow of RideDetails, so the view model must emit that
    // type or null; any other value fails only when its fields are read below.
    @Suppress("UNCHECKED_CAST")
    val details by (viewModel.rideDetailsState as StateFlow<RideDetails?>).collectAsState()
    // A local copy lets the null check below smart-cast, which a delegated property does not
    // allow.
    val shown = details
    Column(Modifier.fillMaxSize()) {
        TopBar(shown?.title ?: localizedString(strings, "menu.ride.history"), {
            // Back hands the navigator a command naming this route's pattern with the flag true,
            // the same form the location rationale dialog uses to close itself.
            viewModel.historyRepository.navigate(NavRouteCommand("rideHistoryDetailsRoute/{argumentPlaceholder}", true))
        })
        if (shown == null) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(24.dp))
        } else {
            shown.rows.forEach { row ->
                Row(Modifier.fillMaxWidth().padding(24.dp, 14.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(row.label, color = ColorTokens.Secondary, fontSize = 14.sp)
                    Text(row.value, color = ColorTokens.Title, fontSize = 14.sp)
                }
                Divider(color = ColorTokens.Divider)
            }
        }
    }
}
