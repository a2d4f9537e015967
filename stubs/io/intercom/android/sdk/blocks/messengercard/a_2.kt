// The shrunk build's merged state lambda kept under an Intercom package name: kind 6 is the vehicle's more-actions sheet's step to support, kind 8 the profile's wrong e-mail update.
package io.intercom.android.sdk.blocks.messengercard

import androidx.navigation.NavHostController
import app.profile.ProfileState
import app.ui.systembars.EmailState
import java.net.URLEncoder

/**
 * A step picked by [kind], over the value [captured] when it was made. Kind 6 opens support on the
 * nav controller that it is given (from the vehicle's more-actions sheet, [captured]); kind 8 gives
 * the profile state as it was read with its e-mail address marked wrong.
 */
class a_2(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {
  override fun invoke(state: Any?): Any? = when (kind) {
    6 -> (state as NavHostController).navigate("supportRoute/" + URLEncoder.encode("{}", "utf-8"))
    8 -> (captured as ProfileState).run { copy(email = EmailState.withError(email, "")) }
    else -> throw IllegalArgumentException("No state update of kind $kind")
  }
}
