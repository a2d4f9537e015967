package app.topup

import app.core.TaggedHolder
import app.data.WalletRepository
import kotlinx.coroutines.flow.first
import tormevan.rider.data.payment.custombaseurl.PaymentRequestResponse

/**
 * Tops the balance up with a provider that takes payment on a web page: the backend opens the
 * payment, and its page is opened in the app's web payment screen, or in the browser when the
 * backend asks for that.
 */
class TopUpUseCase(
    private val repository: WalletRepository,
    private val paymentPages: TaggedHolder,
) {
    /** Tops up amount (cents) with provider, for the rental rentId if any; gives the backend's answer. */
    suspend fun execute(provider: String, amount: Long, rentId: Int?): PaymentRequestResponse {
        val response = repository.topUp(provider, amount, rentId).flow.first()
        paymentPages.openPayment(response.paymentPageUrl, null, response.message, response.externalBrowserFlow)
        return response
    }
}
