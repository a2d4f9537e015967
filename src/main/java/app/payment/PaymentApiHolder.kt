package app.payment

/** What holds the payment jobs' services ([api]). */
interface PaymentApiHolder {
    val api: ServiceHolder
}
