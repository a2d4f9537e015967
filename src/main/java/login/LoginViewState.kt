package login

import app.ui.systembars.UiMarker

/**
 * userNotFound holds the server's message; dialog can only be null.
 */
data class LoginViewState(
    val isContinueButtonLoading: Boolean,
    val userNotFound: String?,
    val dialog: Nothing? = null
) : UiMarker
