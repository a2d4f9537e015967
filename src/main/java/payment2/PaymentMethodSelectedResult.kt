/*
 * Holds a chosen payment method's id and title as a Serializable value.
 */
package payment2

import java.io.Serializable

data class PaymentMethodSelectedResult(
    val id: String,
    val title: String,
) : Serializable
