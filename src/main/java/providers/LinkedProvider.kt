package providers

import android.content.Context
import googlepay.GooglePayConfig
import javax.inject.Provider
import modules.CombinedProvider
import wallet.WalletClient

/**
 * Links two providers of the payment components' graph. Kind 9 gives the Google Pay client for the
 * context from [second] and the environment of the configuration from [first]; any other kind
 * gives both values together.
 */
class LinkedProvider(
    private val first: Provider<*>,
    private val second: Provider<*>,
    @JvmField val kind: Int,
) : CombinedProvider(first, second) {

    override fun get(): Any? = if (kind == 9) {
        WalletClient(second.get() as Context, (first.get() as GooglePayConfig).environment)
    } else {
        super.get()
    }
}
