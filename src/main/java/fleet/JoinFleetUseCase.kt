package fleet

import com.squareup.moshi.Moshi
import data.ApiClient
import data.Preferences
import errors.ApiException
import java.util.Locale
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
import retrofit2.Response
import session.SessionKeys
import session.SessionStore
import tormevan.core.data.ErrorResponse
import tormevan.rider.data.user.Fleet
import tormevan.rider.data.user.JoinFleetsResponse
import tormevan.rider.data.user.JoinPrivateFleetResponseError
import tormevan.rider.data.user.SessionResponse
import tormevan.rider.data.user.SmsCodeResponse
import tormevan.rider.data.user.VerifySmsCodeResponse

/** The backend's answer to a fleet access code. */
typealias JoinPrivateFleetResponse = tormevan.rider.data.user.JoinPrivateFleetResponse

/**
 * The rider's account and fleets, as the view models share them: codes by SMS and their check,
 * log-in and sign-up, which open the rider's session and keep its token in [sessionStore]; and
 * joining fleets of vehicles, by their ids or by an access code. The rider's own data lives in
 * [preferences]; backend calls run on [dispatcher], and their error answers are read with
 * [moshi]. A sign-in call that the server refuses throws an [ApiException] with what the server
 * sent.
 */
class JoinFleetUseCase(
    private val preferences: Preferences,
    private val apiClient: ApiClient,
    private val sessionStore: SessionStore,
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

    /** Joins the rider to the sharing fleets the rider rides with again. */
    suspend fun execute(): JoinFleetsResponse = execute(preferences.userFlow.value?.fleets.orEmpty())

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

    /** The last code request: sent again by [resendCode]. */
    private var lastCodeRequest: (suspend () -> SmsCodeResponse)? = null

    private val openedSession = MutableStateFlow<SessionResponse?>(null)

    /** The session that a log-in or sign-up opened last; null before the first. */
    val session: StateFlow<SessionResponse?> = openedSession.asStateFlow()

    /** The phone token of the number last confirmed by code: what a sign-up is made for. */
    var confirmedPhoneToken: String? = null

    /**
     * Sends a code by SMS to the number (dial code without the plus, and the number); with checkUser
     * the number must be a rider's, and one that is not is refused as a rider not found.
     */
    suspend fun requestSmsCode(countryCode: String, phoneNumber: String, checkUser: Boolean, apiKey: String): SmsCodeResponse {
      val request = suspend { body(apiClient.requestCode(countryCode, phoneNumber, checkUser, apiKey)) }
      lastCodeRequest = request
      return request()
    }

    /** [requestSmsCode] as the log-in screen checks the rider's number. */
    suspend fun execute(countryCode: String, phoneNumber: String, checkUser: Boolean, apiKey: String): SmsCodeResponse =
      requestSmsCode(countryCode, phoneNumber, checkUser, apiKey)

    /** [requestSmsCode] as the sign-up screen starts a sign-up for the number. */
    suspend fun startSignUp(countryCode: String, phoneNumber: String, checkUser: Boolean, apiKey: String): SmsCodeResponse =
      requestSmsCode(countryCode, phoneNumber, checkUser, apiKey)

    /** Sends the last requested code again, as a new code. */
    suspend fun resendCode(): SmsCodeResponse =
      (lastCodeRequest ?: throw IllegalStateException("No code was requested yet"))()

    /** Checks the code that was sent with token; remembers the confirmed number for a sign-up. */
    suspend fun confirmSmsCode(code: String, token: String, apiKey: String): VerifySmsCodeResponse =
      body(apiClient.confirmCode(code, token, apiKey)).also { confirmedPhoneToken = it.phoneToken }

    /** Logs in the rider of the number that phoneToken confirmed, and keeps the session. */
    suspend fun verifyToken(phoneToken: String): SessionResponse =
      keep(body(apiClient.logIn(phoneToken)))

    /**
     * Makes the rider's account for the number confirmed last, in the country of countryIsoCode,
     * and keeps its session; agreeMarketing is null where the settings do not ask.
     */
    suspend fun completeSignUp(
      email: String,
      name: String,
      countryIsoCode: String?,
      agreeMarketing: Boolean?,
      referralCode: String,
    ): SessionResponse {
      val phoneToken = confirmedPhoneToken ?: throw IllegalStateException("No number was confirmed yet")
      val session = keep(body(apiClient.register(
        phoneToken, name, email, countryIsoCode, agreeMarketing, referralCode.ifEmpty { null },
      )))
      confirmedPhoneToken = null
      return session
    }

    /** The ISO codes of the countries the service runs in, the device's country first. */
    suspend fun fetchCountry(): List<String> = body(apiClient.loadCountries(Locale.getDefault().country))

    private suspend fun keep(session: SessionResponse): SessionResponse {
      sessionStore.edit { it[SessionKeys.TOKEN] = session.token }
      openedSession.value = session
      return session
    }

    private fun <T> body(response: Response<T>): T {
      val body = response.body()
      if (response.isSuccessful && body != null) return body
      val error = response.errorBody()?.string()?.let {
        try {
          moshi.adapter(ErrorResponse::class.java).fromJson(it)
        } catch (e: Exception) {
          null
        }
      }
      throw ApiException(error ?: ErrorResponse("The server answered ${response.code()}."))
    }
}
