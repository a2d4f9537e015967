package app.taxi

import kotlinx.coroutines.flow.FlowCollector
import taxi.TaxiRideResult
import tormevan.rider.data.taxi.TaxiRideResponseSuccess
import kotlin.coroutines.Continuation

/**
 * Turns the polled answers about the ride into the ride's state: each answer is passed on, but a
 * success about a ride other than the one followed (after the ride was reset) is dropped.
 */
internal class RideStatusTransform(
    private val viewModel: TaxiHomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<TaxiRideStatusState?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TaxiRideStatusState?>, result: Any?) {
        val ride = (result as? TaxiRideResponseSuccess)?.ride
        val followed = viewModel.followedRideId()
        if (ride != null && followed != null && ride.id != followed) return
        collector.emit(result as TaxiRideResult)
    }
}
