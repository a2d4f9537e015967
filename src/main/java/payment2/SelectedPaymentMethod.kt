package payment2

/**
 * Pairs a payment method id with whether its selection is still loading.
 */
data class SelectedPaymentMethod(val id: String, val loading: Boolean)
