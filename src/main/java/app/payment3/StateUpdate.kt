package app.payment3

import login.LoginViewState

/**
 * A change of a screen's state, by kind: of the web payment screen's, 2 shows the error dialog, 3
 * the success dialog, 4 the expired dialog; of the log-in's, 7 closes the dialog of a number that no
 * rider has.
 */
class StateUpdate(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        if (kind == 7) return (state as LoginViewState).copy(userNotFound = null)
        val current = state as WebPaymentViewState
        return when (kind) {
            2 -> current.copy(isPaymentErrorDialogVisible = true)
            3 -> current.copy(isPaymentSuccessDialogVisible = true)
            4 -> current.copy(isPaymentExpiredDialogVisible = true)
            else -> throw IllegalArgumentException("No web payment state change of kind $kind")
        }
    }
}
