/*
 * Builds the rate-ride screen. The route's composable gets the Hilt view model and shows
 * WelnoTiaScreen with it. The screen collects the view model's rating, comment and screen state as
 * Compose state, and sends star taps and comment edits back through PaymentCallbackRouter with
 * kinds 14 and 15. The send button reads both the rating and the loading flag, so it recomposes
 * when either changes.
 */
package welnotia.feedback

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.hilt.navigation.compose.hiltViewModel
import app.payment.callbacks.PaymentCallbackRouter
import app.ui.AppButton
import app.ui.ScreenSurface
import app.ui.SettingsTextField
import app.ui.SettingsText
import app.ui.TopBar
import app.ui.locals.LocalLocalization

/** The content of welnoTiaRoute: the rate-ride screen of the route's ride. */
object WelnoTiaFeedbackComposables {
    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        val viewModel = hiltViewModel<WelnoTiaViewModel>()
        WelnoTiaScreen(viewModel)
    }
}

/**
 * The rider gives the finished ride one to five stars and a comment, and sends them; the view
 * model decides where the rider goes next.
 */
@Composable
fun WelnoTiaScreen(viewModel: WelnoTiaViewModel) {
    val strings = LocalLocalization.current
    val rating by viewModel.ratingState.collectAsState()
    val comment by viewModel.commentState.collectAsState()
    val state by viewModel.stateHolder.state.collectAsState()
    // The holder's state is cast to WelnoTiaUiState to read whether a send is under way.
    val loading = (state as WelnoTiaUiState).isLoading
    ScreenSurface(Modifier.fillMaxSize()) {
        Column(Modifier.padding(bottom = 16.dp)) {
            // Back goes through the view model's navigateToRoute.
            TopBar(strings["rate.ride.title"], onBack = viewModel::navigateToRoute)
            viewModel.args.title?.let { SettingsText(it, Modifier.padding(horizontal = 16.dp)) }
            Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (stars in 1..5) {
                    // Button n hands n - 1 to the router, so the third star passes 2. With rating
                    // 3, button 3 is selected and buttons 1 to 3 are active.
                    AppButton("$stars ★", onClick = { PaymentCallbackRouter(14, viewModel).invoke(stars - 1) }, selected = stars == rating, isActive = stars <= rating)
                }
            }
            SettingsTextField(
                comment,
                { PaymentCallbackRouter(15, viewModel).invoke(it) },
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                label = { SettingsText(strings["rate.ride.comment.placeholder"]) },
            )
            // Sending needs at least one star and is disabled while a send is loading, so a second
            // tap cannot start another send meanwhile.
            AppButton(
                strings["rate.ride.send"],
                onClick = viewModel::send,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                enabled = rating > 0 && !loading,
            )
        }
    }
}
