/*
 * Sends an amount and a saved method's id to the repository's setPaymentAmount request and returns
 * the first value its flow emits.
 */
package payment2

import kotlinx.coroutines.flow.first

/**
 * Calls setPaymentAmount from the ViewModel `PaymentMethodViewModel`.
 */
internal class SetPaymentAmount(
    private val viewModel: PaymentMethodViewModel,
    private val paymentMethodId: String,
    private val amount: Long,
) {

    /**
     * The repository takes the amount first, then the method id.
     */
    suspend operator fun invoke(): Any? = viewModel.run{ repository.setPaymentAmount(
            amount,
            paymentMethodId
        ).flow.first()
    }

}
