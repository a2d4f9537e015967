package account

import app.ui.systembars.EmailState
import app.ui.systembars.UiMarker
import tormevan.rider.data.user.User

/**
 * The profile screen's state: the rider as last loaded ([user], null while loading), the name,
 * e-mail and marketing consent as edited, and whether changes are being saved.
 */
data class AccountViewState(
  val user: User? = null,
  val name: String = "",
  val email: EmailState = EmailState(),
  val agreeMarketing: Boolean = false,
  val isSaving: Boolean = false,
) : UiMarker {
  val isLoading: Boolean get() = user == null

  /** Whether something was edited that the backend does not have yet. */
  val isDirty: Boolean
    get() = user != null && (name != user.name || email.text != user.email || agreeMarketing != user.agreeMarketing)
}
