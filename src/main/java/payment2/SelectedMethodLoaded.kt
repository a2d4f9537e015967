/*
 * A dialog action that carries the backend's selected payment method, compared and hashed by that
 * method alone, as a data class would be.
 */
package payment2

import tormevan.rider.data.vehicle.SelectedPaymentMethod

internal class SelectedMethodLoaded (
    val paymentMethod: SelectedPaymentMethod
) : DialogAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedMethodLoaded) return false
        val u = other as SelectedMethodLoaded
        if (paymentMethod != u.paymentMethod) return false
        return true
    }

    /**
     * Equal methods give equal hashes, which keeps this consistent with equals.
     */
    override fun hashCode() = paymentMethod.hashCode()

    override fun toString() = "SelectedMethodLoaded(paymentMethod=$paymentMethod)"
}
