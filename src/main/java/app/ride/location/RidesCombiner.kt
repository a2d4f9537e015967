package app.ride.location

import tormevan.rider.data.taxi.ScheduledRide
import kotlin.coroutines.Continuation

/**
 * Combines the loaded scheduled rides with the ids of those the rider cancelled since: the rides
 * left. [kind] 1 is that combination; the other arguments are those of the compiled lambda.
 */
class RidesCombiner(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (List<ScheduledRide>?, List<Int>) -> List<ScheduledRide>? {
    override suspend fun invoke(rides: List<ScheduledRide>?, cancelledIds: List<Int>): List<ScheduledRide>? = when (kind) {
        1 -> rides?.filter { it.rideId !in cancelledIds }
        else -> throw IllegalArgumentException("No combination $kind")
    }
}
