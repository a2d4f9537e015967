// Stand-ins for Compose's emoji font loading state (not served on the desktop): a state that stays at its value (i_2), and the callback (e_2) that sets a state once emoji2 has loaded.
package I1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class i_2(override val value: Any?) : State<Any?>

class e_2(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") owner: Any?) {
  /** emoji2 has loaded. */
  fun a() {
    state.value = true
  }
}
