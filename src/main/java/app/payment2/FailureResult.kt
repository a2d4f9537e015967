/*
 * Wraps a PaymentError as the "failure" kind of OperationResult.
 */
package app.payment2

data class FailureResult(val error: PaymentError) : OperationResult {
    override val typeName: String
        get() = "failure"

    override fun toString(): String = "Failure(error=$error)"
}
