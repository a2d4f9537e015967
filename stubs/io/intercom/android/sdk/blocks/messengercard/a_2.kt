// The shrunk build's merged state lambda kept under an Intercom package name: kind 8 is the profile's wrong e-mail update.
package io.intercom.android.sdk.blocks.messengercard

import app.profile.ProfileState
import app.ui.systembars.EmailState

/**
 * A state update picked by [kind], over the value [captured] when it was made. Kind 8 gives the
 * profile state as it was read with its e-mail address marked wrong.
 */
class a_2(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {
  override fun invoke(state: Any?): Any? = when (kind) {
    8 -> (captured as ProfileState).run { copy(email = EmailState.withError(email, "")) }
    else -> throw IllegalArgumentException("No state update of kind $kind")
  }
}
