package tormevan.rider.data.vehicle

/**
 * The "selected_payment_method" object of several responses. No code here reads its fields yet.
 */
class SelectedPaymentMethod
