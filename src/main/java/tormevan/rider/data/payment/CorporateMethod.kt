package tormevan.rider.data.payment

/**
 * The "corporate_method" object of the payment methods. No code here reads its fields yet.
 */
class CorporateMethod
