package payment2

/** The selection on the payment methods screen, under the name that the screen's composables use. */
typealias SelectedPaymentMethod2 = SelectedPaymentMethod
