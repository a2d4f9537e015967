package app.ui2

import app.data.WalletRepository
import app.dispatch.MultiTypeHandler
import focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import com.stripe.android.model.ConfirmPaymentIntentParams

/**
 * Paying with a bank (iDEAL, Bancontact) on the payment methods screen: the payment intent, and the
 * confirmation that the payment sheet host carries out with the bank. [runner] runs its steps; the
 * third value is the service it was built with, [tag] tells the two instances apart.
 */
class PaymentMethodStore(
    @JvmField val runner: MultiTypeHandler,
    private val repository: WalletRepository,
    private val service: Any?,
    @JvmField val tag: Int,
) {
    /** What the payment sheet's progress screen over this payment shows (details.ProgressDetails), once it is shown. */
    @JvmField
    var details: Any? = null

    /** The client secret of the intent of the bank payment under way, null when none is. */
    var clientSecret: String? = null
        private set

    /** Creates the intent that adds iDEAL and pays amount (cents); gives its client secret. */
    suspend fun createPayment(amount: Long?, type: String = "ADD_IDEAL"): String =
        repository.createPaymentIntent(type, amount ?: 0L).flow.first().secret.also { clientSecret = it }

    /** Asks the payment sheet host to confirm the intent with the rider's bank. */
    suspend fun confirmPayment(secret: String, host: FocusState, bankCode: String? = null) {
        host.confirmPayment(ConfirmPaymentIntentParams.create(secret, "ideal", bankCode))
    }

    /** Forgets the intent of a bank payment that failed. */
    fun cancelPayment() {
        clientSecret = null
    }

    /**
     * Starts an iDEAL payment of amount through the bank with bankCode, in scope: the intent, then
     * its confirmation by host. A failure of either goes to onFailure.
     */
    fun startIdealPayment(scope: CoroutineScope, amount: Long, host: FocusState, bankCode: String, onFailure: () -> Unit) {
        runner.launchRequest(
            scope,
            block = { confirmPayment(createPayment(amount), host, bankCode) },
            onError = {
                cancelPayment()
                onFailure()
                false
            },
        )
    }
}
