package login

import app.ui.systembars.UiMarker

/**
 * The log-in screen's state: whether the continue button shows progress, and the server's message
 * when no rider has the number entered, null otherwise.
 */
data class LoginViewState(
  val isContinueButtonLoading: Boolean = false,
  val userNotFound: String? = null,
) : UiMarker
