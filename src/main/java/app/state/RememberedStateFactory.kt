package app.state

import androidx.compose.runtime.mutableStateOf

/** The saved state's first value, as a route content remembers it: kind 0 is a flag, first false. */
class RememberedStateFactory(private val kind: Int) : () -> Any? {
  override fun invoke(): Any? = mutableStateOf(false)
}
