// Kept name for Compose runtime's snapshotFlow as the app's code calls it.
package runtime

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

object ComposeRuntime {
  @JvmStatic
  fun <T> snapshotFlow(block: () -> T): Flow<T> = androidx.compose.runtime.snapshotFlow(block)
}
