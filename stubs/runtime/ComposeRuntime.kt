// Kept names for Compose runtime's snapshotFlow, updateChangedFlags (as changedFlags and updateChangedFlags), mutable state factories, structural policy and static composition locals as the app's code calls them.
package runtime

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.flow.Flow

object ComposeRuntime {
  @JvmStatic
  fun <T> snapshotFlow(block: () -> T): Flow<T> = androidx.compose.runtime.snapshotFlow(block)

  /** The changed flags a restarted composable passes on (updateChangedFlags). */
  @JvmStatic
  fun changedFlags(flags: Int): Int = L0.r_2.g0(flags)
  @JvmStatic
  fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> =
    androidx.compose.runtime.mutableStateOf(value, policy)

  @JvmStatic
  fun mutableIntStateOf(value: Int): MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)

  @JvmStatic
  fun mutableLongStateOf(value: Long): MutableLongState = androidx.compose.runtime.mutableLongStateOf(value)

  /** The changed flags a restarted composable passes on. */
  @JvmStatic
  fun updateChangedFlags(flags: Int): Int = L0.r_2.g0(flags)

  /** staticCompositionLocalOf(defaultFactory), made and not kept. */
  @JvmStatic
  fun preload(defaultFactory: () -> Any?): ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(defaultFactory)
}

/** structuralEqualityPolicy() under the name the app's Java settings read. */
object EqualityPolicies {
  @JvmField
  val STRUCTURAL: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

/** A static composition local with the given default factory (staticCompositionLocalOf). */
class LambdaValue(defaultFactory: () -> Any?) {
  val local: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(defaultFactory)
}
