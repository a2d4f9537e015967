// Kept name for a merged lambda of Compose runtime's snapshotFlow readers as the app's shrunk code builds it: it reads the state's value.
package Di

import androidx.compose.runtime.State

class i_2(private val state: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
  override fun invoke(): Any? = state.value
}
