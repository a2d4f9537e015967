package app.payment

/** How the wallet takes payment: saved methods through Stripe, a web page, or none (cash). */
enum class PaymentProvider {
    Stripe,
    Web,
    Cash,
}
