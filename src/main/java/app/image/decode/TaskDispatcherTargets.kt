package app.image.decode

import app.compose.lambdas.CoreConfig
import app.garravex.viewmodel.JoinFleetViewModel
import app.navigation2.NavRouteCommand
import app.ridefinish.EndRidePhotoViewModel
import app.support.ui.TextProvider
import app.taxi2.StationMapViewModel

// The members that TaskDispatcher's cases read, under the names it reads them by.

/** The details' loading flag. */
val RideHistoryDetailsViewModel._loadingFlow get() = loadingFlow

/** The provider's text. */
fun TextProvider.content(): String = text

/** The command's pop flag as a state (case 4 reads whether it pops its own route too). */
val NavRouteCommand._state get() = RouteFlag(inclusive)

class RouteFlag(value: Boolean) {
    val flow = kotlinx.coroutines.flow.MutableStateFlow(value)
}

/** The mapping flow itself, handed on once asked for. */
val CoreConfig.lazyValue: Lazy<Any?> get() = lazyOf(this)

/** A click handed to the photo screen's state, as runAction does. */
fun EndRidePhotoViewModel.sendClick(delayMillis: Long?, action: (Any?) -> Any?) = runAction(delayMillis, action)

/** The fleet is looked up and joined. */
fun JoinFleetViewModel.getFleet() = startJoinFlow()

/** The place search's loading flag. */
val StationMapViewModel._loading get() = isLoading
