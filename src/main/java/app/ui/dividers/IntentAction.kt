package app.ui.dividers

import app.profile.ProfileState
import app.ui.systembars.EmailState

/**
 * A text edited on the profile, as a step of its state: kind 9 the rider's name, kind 8 the
 * e-mail address. Either edit then waits to be saved.
 */
class IntentAction(private val text: String, private val kind: Int) : (Any?) -> Any? {
  override fun invoke(state: Any?): Any? = when (kind) {
    9 -> (state as ProfileState).copy(name = text, edited = true)
    8 -> (state as ProfileState).copy(email = EmailState(text), edited = true)
    else -> throw IllegalArgumentException("No edit of kind $kind")
  }
}
