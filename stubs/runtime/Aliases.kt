// Kept names for Compose runtime's empty slot and the structural policy, as the app's Kotlin code of the merged lambdas names them (the composer's are in UiComposer.kt).
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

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
