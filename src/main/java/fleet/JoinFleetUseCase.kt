package fleet

import com.squareup.moshi.Moshi
import data.ApiClient
import data.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import requests.RetryPolicy
import retrofit2.HttpException
import tormevan.rider.data.user.Fleet
import tormevan.rider.data.user.JoinFleetsResponse
import tormevan.rider.data.user.JoinPrivateFleetResponseError

/** The backend's answer to a fleet access code. */
typealias JoinPrivateFleetResponse = tormevan.rider.data.user.JoinPrivateFleetResponse

/**
 * The rider's fleets: joining fleets of vehicles, by their ids or by an access code, and what the
 * rider's rides tell about the rider. The rider's own data lives in [preferences]; backend calls
 * run on [dispatcher], and their error answers are read with [moshi].
 */
class JoinFleetUseCase(
    private val preferences: Preferences,
    private val apiClient: ApiClient,
    private val moshi: Moshi,
    private val dispatcher: CoroutineDispatcher,
) {

    private val joined = MutableStateFlow<JoinFleetsResponse?>(null)

    /** The backend's answer to the last join: the fleets the rider is in and their vehicles. */
    val state: StateFlow<JoinFleetsResponse?> = joined.asStateFlow()

    /** Joins the rider to [fleets]; a refusal fails with the backend's answer. */
    @JvmName("join")
    suspend fun execute(fleets: List<Fleet>): JoinFleetsResponse = withContext(dispatcher) {
        val response = apiClient.joinFleets(fleets.joinToString(",") { it.id.toString() })
        (response.body() ?: throw HttpException(response)).also { joined.value = it }
    }

    /** [execute] for a caller that passes its continuation: the answer, or COROUTINE_SUSPENDED. */
    fun execute(fleets: List<Fleet>, continuation: Continuation<*>): Any? {
        val call: suspend () -> JoinFleetsResponse = { execute(fleets) }
        @Suppress("UNCHECKED_CAST")
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<JoinFleetsResponse>)
    }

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
