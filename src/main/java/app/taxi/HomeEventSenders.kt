package app.taxi

import kotlinx.coroutines.CoroutineScope
import tormevan.app.ui.screens.home.taxi.chooseonmap.TaxiChoosePlaceOnMapArgs
import kotlin.coroutines.Continuation

/** Asks the taxi home screen to open the place-on-map screen with [args]. */
class ChoosePlaceOnMapSendContinuation(
    private val viewModel: TaxiHomeViewModel,
    private val args: TaxiChoosePlaceOnMapArgs,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.rideEvents.send(args)
    }
}

/** Tells the taxi home screen that the where-to-go screen closed: its map turns back to the rider. */
class RideEventSendContinuation(private val viewModel: TaxiHomeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mapEvents.send(Unit)
    }
}
