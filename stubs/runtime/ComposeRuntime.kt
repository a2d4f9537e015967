// Kept name for Compose runtime's snapshotFlow, Updater.set (updateNode) and invalidApplier as the app's code calls them.
package runtime

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

object ComposeRuntime {
  @JvmStatic
  fun <T> snapshotFlow(block: () -> T): Flow<T> = androidx.compose.runtime.snapshotFlow(block)

  /** Updater.set: applies [value] to the node being emitted through [setter] when it changed. */
  @JvmStatic
  fun updateNode(composer: androidx.compose.runtime.Composer, setter: Function2<*, *, Unit>, value: Any?) = L0.r_2.c0(composer, setter, value)

  /** Fails the composition: the applier is not the one the node needs. */
  @JvmStatic
  fun invalidApplier() = L0.r_2.N()
}
