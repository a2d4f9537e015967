package fleet

import com.squareup.moshi.Moshi
import data.ApiClient
import data.Preferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import requests.RetryPolicy
import tormevan.rider.data.user.Fleet
import tormevan.rider.data.user.JoinPrivateFleetResponseError

/** The backend's answer to a fleet access code. */
typealias JoinPrivateFleetResponse = tormevan.rider.data.user.JoinPrivateFleetResponse

/**
 * The rider's fleets: joining those that an access code opened, and what the rider's rides tell
 * about the rider. The rider's own data lives in [preferences]; backend calls run on [dispatcher],
 * and their error answers are read with [moshi].
 */
class JoinFleetUseCase(
    private val preferences: Preferences,
    private val apiClient: ApiClient,
    private val moshi: Moshi,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Sends the access [code] of a fleet of [type] (SHARING or RENTAL). A refused code comes back as
     * the error the backend sends; a failure without an answer is thrown.
     */
    suspend fun joinWithCode(code: String, type: String): JoinPrivateFleetResponse =
        RetryPolicy<JoinPrivateFleetResponse>(
            { apiClient.joinPrivateFleet(code, type) },
            dispatcher,
            { body -> moshi.adapter(JoinPrivateFleetResponseError::class.java).fromJson(body) },
        ) { throw it }.flow.first()

    /** Adds [fleets] to the sharing fleets the rider rides with. */
    fun joinSharing(fleets: List<Fleet>) {
        preferences.editUser { user -> user.copy(fleets = (user.fleets + fleets).distinctBy { it.id }) }
    }

    /** Adds [fleets] to the rider's private (rental) fleets. */
    fun joinPrivate(fleets: List<Fleet>) {
        preferences.editUser { user -> user.copy(rentalFleets = (user.rentalFleets + fleets).distinctBy { it.id }) }
    }

    /**
     * The price estimate of a ride of the rider: the mean price, in cents, of the rides on the
     * first page of the rider's history; null when there are none or the history can't be had.
     */
    suspend fun calculate(): Long? {
        val history = RetryPolicy({ apiClient.loadRideHistory(null, 1) }, dispatcher, null) { null }.flow.first()
        val amounts = history?.rides?.map { it.amount }.orEmpty()
        return if (amounts.isEmpty()) null else amounts.sum() / amounts.size
    }
}
