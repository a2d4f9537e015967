package app.core

import app.data.WalletRepository
import app.dispatch.MultiTypeHandler
import kotlinx.coroutines.flow.first

/**
 * Adding a card on the payment methods screen: the payment intent that the card's payment sheet
 * confirms. [runner] runs its steps; the other two values are the services it was built with.
 */
class AvatarSpec(
    @JvmField val runner: MultiTypeHandler,
    private val repository: WalletRepository,
    private val userRepository: Any?,
    private val logger: Any?,
) {
    /** The client secret of the intent of the card being added, null when none is. */
    var clientSecret: String? = null
        private set

    /** Creates the intent that saves the card and charges amount (cents); gives its client secret. */
    suspend fun createSetupIntent(amount: Long?): String =
        repository.createPaymentIntent("ADD_CARD", amount ?: 0L).flow.first().secret.also { clientSecret = it }

    /** Forgets the intent of a card setup that failed. */
    fun cancelSetup() {
        clientSecret = null
    }
}
