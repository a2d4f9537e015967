// Kept names for Compose runtime's Composer, its states, its empty slot, the structural policy and the skippable updater, as the app's Kotlin code of the merged lambdas names them.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

typealias UiComposer = Composer

/** The composer as the compiled code casts it (ComposerImpl, internal to the runtime). */
typealias UiComposerImpl = Composer

typealias StateValue = androidx.compose.runtime.State<Any?>

typealias MutableStateValue = androidx.compose.runtime.MutableState<Any?>

typealias UpdaterScope = androidx.compose.runtime.SkippableUpdater<*>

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
