package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import tormevan.rider.data.taxi.TaxiScheduledRidesResponse

/** The responses of a polled call that the screen shows. */
object ResponseFlows {
    /** Only the scheduled-rides responses that hold rides; failed calls are left out. */
    @JvmStatic
    fun filter(responses: Flow<TaxiScheduledRidesResponse>): Flow<TaxiScheduledRidesResponse> =
        responses.filter { it.rides != null }
}
