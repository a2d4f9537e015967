package app.paymentmethod

/** The selection on the payment methods screen, under the name that the screen's callbacks use. */
typealias SelectedPaymentMethod = payment2.SelectedPaymentMethod
