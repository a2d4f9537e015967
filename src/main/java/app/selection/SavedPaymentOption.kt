package app.selection

/** A payment option that the rider saved before: its payment method's id. */
interface SavedPaymentOption {
    val paymentMethodId: String
}
