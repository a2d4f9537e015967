package login

import app.ui.systembars.UiMarker

/**
 * userNotFound holds the server's message; dialog can only be null.
 */
data class LoginViewState(
    val isContinueButtonLoading: Boolean,
    val userNotFound: String?,
    val dialog: Nothing? = null
) : UiMarker {
    companion object {
        /** A copy of [state] with the fields whose bit in [mask] is clear (bit 0: loading, 1: user not found) taken from the arguments. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(state: LoginViewState, isContinueButtonLoading: Boolean, userNotFound: String?, mask: Int): LoginViewState =
            state.copy(
                isContinueButtonLoading = if (mask and 1 != 0) state.isContinueButtonLoading else isContinueButtonLoading,
                userNotFound = if (mask and 2 != 0) state.userNotFound else userNotFound,
            )
    }
}
