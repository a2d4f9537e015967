package wiring

import config.ApiKeys
import googlepay.GooglePayConfig
import com.stripe.android.googlepaylauncher.GooglePayRepository
import javax.inject.Provider
import modules.CombinedProvider

/**
 * Binds two or three providers of the payment components' graph. Kind 2 gives the Google Pay
 * request keys from the publishable key's and account id's providers ([first], [second]) and the
 * configuration ([third]); kind 8 the Google Pay readiness check for the configuration ([second]);
 * any other kind gives the values together.
 */
class PairBinding(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val third: Provider<*>?,
    @JvmField val kind: Int,
) : CombinedProvider(*listOfNotNull(first, second, third).toTypedArray()) {

    constructor(first: Provider<*>, second: Provider<*>) : this(first, second, null, 0)

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any? = when (kind) {
        2 -> ApiKeys(first.get() as () -> String?, second.get() as () -> String?, third!!.get() as GooglePayConfig)
        8 -> GooglePayRepository((second.get() as GooglePayConfig).environment)
        else -> super.get()
    }
}

/** Binds seven providers of the payment components' graph: gives their values together. */
class HandlerBinding(
    first: Provider<*>,
    second: Provider<*>,
    third: Provider<*>,
    fourth: Provider<*>,
    fifth: Provider<*>,
    sixth: Provider<*>,
    seventh: Provider<*>,
    @JvmField val kind: Int,
) : CombinedProvider(first, second, third, fourth, fifth, sixth, seventh)
