/*
 * Selects a payment method by id for the screen's origin through the view model's repository,
 * returning the flow's first emission.
 */
package payment2

import kotlinx.coroutines.flow.first

/**
 * Calls selectPaymentMethod from the ViewModel `PaymentMethodViewModel`.
 */
internal class SelectPaymentMethod(
    private val viewModel: PaymentMethodViewModel,
    private val paymentMethodId: String,
) {

    suspend operator fun invoke(): Any? = viewModel.run { repository.selectPaymentMethod(
        paymentMethodId,
        args.origin
    ).flow.first() }

}
