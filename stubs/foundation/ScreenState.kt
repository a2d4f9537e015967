// Kept name for Compose foundation's ScrollState companion as the app's Java code reads its Saver (SAVER, as the saver of remembered state that its copy of rememberSaveable takes).
@file:Suppress("UNCHECKED_CAST")

package foundation

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.saveable.SaverScope

object ScreenState {
  @JvmField
  val SAVER: io.sentry.W0_2 = io.sentry.W0_2(
    11,
    { scope: SaverScope, value: Any? -> with(ScrollState.Saver) { scope.save(value as ScrollState) } },
    { value: Any? -> (ScrollState.Saver as androidx.compose.runtime.saveable.Saver<ScrollState, Any>).restore(value!!) },
  )
}
