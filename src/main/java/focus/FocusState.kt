package focus

import app.data.WalletRepository
import app.dispatch.MultiTypeHandler
import app.payment.ConfirmPaymentIntent
import app.payment.OpenAddPaymentMethod
import app.payment.ServiceHolder
import com.stripe.android.model.ConfirmPaymentIntentParams
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The payment methods screen's line to the payment sheet host on its screen: what the view model
 * sends arrives, in order, at whoever collects [channelFlow]. It also carries the services that
 * the host's payment jobs call.
 */
class FocusState {
    @JvmField var serviceHolder: ServiceHolder? = null
    @JvmField var dispatchHandler: MultiTypeHandler? = null
    @JvmField var dispatcherProvider: WalletRepository? = null
    @JvmField var channel: Channel<Any?> = Channel(Channel.UNLIMITED)
    @JvmField var channelFlow: Flow<Any?> = channel.receiveAsFlow()

    /** [channelFlow] under the name that the payment sheet host reads it by. */
    val e: Flow<Any?> get() = channelFlow

    /** [serviceHolder] under the name that the payment jobs read it by. */
    val c: ServiceHolder? get() = serviceHolder

    /** Hands event to the host. */
    suspend fun send(event: Any?) {
        channel.send(event)
    }

    /** Asks the host to open the payment sheet that saves a payment method for the intent clientSecret. */
    suspend fun confirmSetup(clientSecret: String) {
        send(OpenAddPaymentMethod(clientSecret))
    }

    /** Asks the host to confirm an intent with the payment method that params give. */
    suspend fun confirmPayment(params: ConfirmPaymentIntentParams) {
        send(ConfirmPaymentIntent(params))
    }
}
