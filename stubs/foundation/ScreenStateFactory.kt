// Keeps the name of the state factory inside Compose foundation's rememberScrollState ({ ScrollState(initial) }), which has no public member of its own.
package foundation

import androidx.compose.foundation.ScrollState

class ScreenStateFactory(private val initial: Int) : () -> ScrollState {
  override fun invoke(): ScrollState = ScrollState(initial)
}
