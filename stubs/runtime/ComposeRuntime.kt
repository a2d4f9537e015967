// Kept name for Compose runtime's snapshotFlow and updateChangedFlags as the app's code calls them.
package runtime

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

object ComposeRuntime {
  @JvmStatic
  fun <T> snapshotFlow(block: () -> T): Flow<T> = androidx.compose.runtime.snapshotFlow(block)

  /** The changed flags a restarted composable passes on (updateChangedFlags). */
  @JvmStatic
  fun changedFlags(flags: Int): Int = L0.r_2.g0(flags)
}
