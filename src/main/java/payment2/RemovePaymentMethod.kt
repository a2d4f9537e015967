/*
 * Removes one saved payment method through the view model's repository, using the screen's origin
 * from its arguments.
 */
package payment2

import kotlinx.coroutines.flow.first
import tormevan.rider.data.payment.PaymentMethod

/**
 * Calls removePaymentMethod from the ViewModel `PaymentMethodViewModel`.
 */
internal class RemovePaymentMethod(
    private val viewModel: PaymentMethodViewModel,
    private val method: PaymentMethod,
) {

    /**
     * Only the flow's first emission is awaited and returned.
     */
    suspend operator fun invoke() = viewModel.run{ repository.removePaymentMethod(
            method.id,
            args.origin
        ).flow.first()
    }

}
