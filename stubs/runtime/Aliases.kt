// Kept names for Compose runtime's states, its empty slot, the structural policy and the skippable updater, as the app's Kotlin code of the merged lambdas names them (the composer's are in UiComposer.kt).
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

typealias StateValue = androidx.compose.runtime.State<Any?>

typealias MutableStateValue = androidx.compose.runtime.MutableState<Any?>

typealias UpdaterScope = androidx.compose.runtime.SkippableUpdater<Any?>

object Slots {
  /** Composer.Empty: the value of a slot that holds nothing yet. */
  @JvmField
  val EMPTY: Any? = Composer.Empty
}

object Sentinel {
  /** structuralEqualityPolicy(). */
  @JvmField
  val STATE_POLICY: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

typealias ComposeHost = Composer

typealias ComposeHostImpl = Composer

typealias ListState<T> = androidx.compose.runtime.MutableState<T>

typealias NodeApplier<T> = androidx.compose.runtime.Applier<T>

object RuntimeHelpers {
  /** The composer's applier can't take a layout node. */
  @JvmStatic
  fun invalidApplier(): Nothing = error("Invalid applier")

  /** Updater.set: applies [value] to the node with [setter] on insertion or when it changed. */
  @JvmStatic
  fun <T, V> set(composer: Composer, setter: T.(V) -> kotlin.Unit, value: V) {
    if (composer.inserting || composer.rememberedValue() != value) {
      composer.updateRememberedValue(value)
      composer.apply(value, setter)
    }
  }
}
