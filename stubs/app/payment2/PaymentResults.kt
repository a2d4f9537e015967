// Stand-ins for the Stripe payment sheet's confirm outcome (OperationResult: its type's name) and the error that fails it (PaymentError: a Throwable with the message the sheet reports).
package app.payment2

interface OperationResult {
    val typeName: String
}

abstract class PaymentError : Throwable() {
    abstract fun errorMessage(): String
}
