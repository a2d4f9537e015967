package app.data

import data.ApiClient
import flowbuilders.ResultFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import repository.NavigatorHost
import tormevan.rider.data.payment.ConfirmPaymentIntentResponse
import tormevan.rider.data.payment.DeletePaymentMethodBody
import tormevan.rider.data.payment.DeletePaymentMethodResponse
import tormevan.rider.data.payment.DeleteRenlaLorBody
import tormevan.rider.data.payment.DeleteRenlaLorResponse
import tormevan.rider.data.payment.PaymentIntentResponse
import tormevan.rider.data.payment.PaymentMethodsResponse
import tormevan.rider.data.payment.RenlaLorResponse
import tormevan.rider.data.payment.SaveRenlaLorBody
import tormevan.rider.data.payment.SaveRenlaLorResponse
import tormevan.rider.data.payment.SetPaymentMethodAsSelectedBody
import tormevan.rider.data.payment.SetPaymentMethodAsSelectedResponse
import tormevan.rider.data.payment.StripeChargeResponse
import tormevan.rider.data.payment.WalletResponse
import tormevan.rider.data.payment.custombaseurl.PaymentRequestResponse
import tormevan.rider.data.user.PromoCodeResponse
import tormevan.rider.data.user.PromoInfoResponse

/**
 * The rider's wallet, payment methods and corporate accounts on the backend. The calls that a
 * screen shows are [BackendQuery]s; the others are one-off calls whose flow gives the answer once
 * and fails when the call fails. The calls run on dispatcher.
 */
open class WalletRepository(
    private val apiClient: ApiClient,
    private val dispatcher: CoroutineDispatcher,
) : NavigatorHost {
    private val lastWallet = MutableStateFlow<WalletResponse?>(null)

    /** The wallet as it was last loaded; null before the first load. */
    @JvmField
    val wallet: StateFlow<WalletResponse?> = lastWallet.asStateFlow()

    /** The wallet of the flow walletId names; each answer also becomes [wallet]. */
    fun getWallet(walletId: String): BackendQuery<WalletResponse> =
        BackendQuery({ apiClient.loadWallet(walletId).also { it.body()?.let { body -> lastWallet.value = body } } }, dispatcher)

    /** Starts a top-up of amount (cents) with provider; the answer gives the page where it is paid. */
    fun topUp(provider: String, amount: Long, rentId: Int?): ResultFlow<PaymentRequestResponse> =
        oneOff { apiClient.topUp(provider, amount, rentId) }

    /** Turns auto top-up on or off. */
    fun setAutoTopUp(allowed: Boolean): ResultFlow<PaymentRequestResponse> = oneOff { apiClient.setAutoTopUp(allowed) }

    /** The payment methods of the flow origin, or of the corporate account referenceId. */
    fun getPaymentMethods(origin: String?, referenceId: Int?, selectionOnly: Boolean): BackendQuery<PaymentMethodsResponse> =
        BackendQuery({ apiClient.loadPaymentMethods(origin, referenceId, selectionOnly) }, dispatcher)

    fun removePaymentMethod(paymentMethodId: String, origin: String?): ResultFlow<DeletePaymentMethodResponse> =
        oneOff { apiClient.deletePaymentMethod(DeletePaymentMethodBody(paymentMethodId, origin.orEmpty())) }

    fun selectPaymentMethod(paymentMethodId: String, origin: String?): ResultFlow<SetPaymentMethodAsSelectedResponse> =
        oneOff { apiClient.selectPaymentMethod(SetPaymentMethodAsSelectedBody(paymentMethodId, origin.orEmpty())) }

    /** Charges amount (cents) to the saved card paymentMethodId. */
    fun setPaymentAmount(amount: Long, paymentMethodId: String): ResultFlow<StripeChargeResponse> =
        oneOff { apiClient.chargePaymentMethod(paymentMethodId, amount) }

    /** Pays amount (cents) with the payment method paymentMethodId of the given type. */
    fun setPaymentMethodType(paymentMethodId: String, type: String, amount: Long): ResultFlow<StripeChargeResponse> =
        oneOff { apiClient.payWithPaymentMethod(paymentMethodId, type, amount) }

    /** The payment intent that adding a payment method of type confirms. */
    fun createPaymentIntent(type: String, amount: Long): ResultFlow<PaymentIntentResponse> =
        oneOff { apiClient.createPaymentIntent(type, amount) }

    fun confirmPaymentIntent(clientSecret: String, paymentMethod: String?): ResultFlow<ConfirmPaymentIntentResponse> =
        oneOff { apiClient.confirmPaymentIntent(clientSecret, paymentMethod) }

    /** The rider's company accounts. */
    fun loadRenlaLors(): BackendQuery<tormevan.rider.data.payment.CorporateAccountsResponse> =
        BackendQuery({ apiClient.loadCorporateAccounts() }, dispatcher)

    /** The corporate account organizationId, or the empty form of a new one. */
    fun loadRenlaLor(organizationId: Int?): BackendQuery<RenlaLorResponse> =
        BackendQuery({ apiClient.loadCorporateAccount(organizationId) }, dispatcher)

    /** Saves the fields and payment method of the corporate account organizationId (null: a new one). */
    fun updateRenlaLor(
        organizationId: Int?,
        fields: Map<String, String?>,
        paymentMethodId: String,
        paymentMethodTitle: String,
    ): ResultFlow<SaveRenlaLorResponse> = oneOff {
        apiClient.saveCorporateAccount(
            SaveRenlaLorBody(organizationId, fields.mapValues { it.value.orEmpty() }, paymentMethodId, paymentMethodTitle),
        )
    }

    fun deleteRenlaLor(organizationId: Int): ResultFlow<DeleteRenlaLorResponse> =
        oneOff { apiClient.deleteCorporateAccount(DeleteRenlaLorBody(organizationId)) }

    /** Enters a promo code. */
    fun addPromoCode(code: String): ResultFlow<PromoCodeResponse> = oneOff { apiClient.addPromoCode(code) }

    /** The rider's discounts and the code to share. */
    fun loadPromoCodes(): ResultFlow<PromoInfoResponse> = oneOff { apiClient.loadPromoCodes() }

    private fun <T> oneOff(call: suspend () -> retrofit2.Response<out T>): ResultFlow<T> =
        ResultFlow(call, dispatcher, null, { throw it })
}
