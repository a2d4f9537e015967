package app.payment3

/**
 * A change of the web payment screen's state, by kind: 2 shows the error dialog, 3 the success
 * dialog, 4 the expired dialog.
 */
class StateUpdate(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val current = state as WebPaymentViewState
        return when (kind) {
            2 -> current.copy(isPaymentErrorDialogVisible = true)
            3 -> current.copy(isPaymentSuccessDialogVisible = true)
            4 -> current.copy(isPaymentExpiredDialogVisible = true)
            else -> throw IllegalArgumentException("No web payment state change of kind $kind")
        }
    }
}
