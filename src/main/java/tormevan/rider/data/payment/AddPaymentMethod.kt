package tormevan.rider.data.payment

/**
 * One entry of the "add_payment_methods" list. No code here reads its fields yet.
 */
class AddPaymentMethod
