package app.auth

import app.data.WalletRepository
import data.ApiClient
import data.Preferences
import flowbuilders.ResultFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import requests.RetryPolicy
import tormevan.rider.data.payment.custombaseurl.PaymentRequestResponse
import tormevan.rider.data.user.PromoCodeResponse
import tormevan.rider.data.user.PromoInfoResponse
import tormevan.rider.data.user.User

/**
 * The rider's account as the wallet and the subscriptions see it: the rider (loaded through
 * [preferences]), the auto top-up setting and promo codes (through [walletRepository]), and what
 * the rider's rides tell about the rider (through [apiClient], on [dispatcher]). [state] is the
 * auto top-up the rider last asked for, null before any.
 */
class JoinFleetUseCase(
    private val preferences: Preferences,
    private val walletRepository: WalletRepository,
    private val apiClient: ApiClient,
    private val dispatcher: CoroutineDispatcher,
) {
    @JvmField
    val state: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    /** The rider, then each rider loaded after. */
    val userFlow: StateFlow<User?> get() = preferences.userFlow

    /** Loads the rider again; null when the call fails. */
    suspend fun refresh(): User? = preferences.loadUser()

    /** Enters a promo code; the rider is loaded again once the backend took it (it may add balance). */
    fun enterPromoCode(code: String): ResultFlow<PromoCodeResponse> =
        walletRepository.addPromoCode(code).also { call -> call.onRideResult = { refresh() } }

    /** The rider's discounts and the code to share. */
    fun promoInfo(): ResultFlow<PromoInfoResponse> = walletRepository.loadPromoCodes()

    /** Turns auto top-up on or off; the rider is loaded again once the backend took it. */
    fun setAllowed(allowed: Boolean): ResultFlow<PaymentRequestResponse> {
        state.value = allowed
        return walletRepository.setAutoTopUp(allowed).also { call -> call.onRideResult = { refresh() } }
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
