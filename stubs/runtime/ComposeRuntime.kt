// Kept names for Compose runtime's snapshotFlow, updateChangedFlags (as changedFlags and updateChangedFlags), mutable state factories, Updater.set (updateNode), invalidApplier, structural policy, static composition locals, collectAsState, produceState and LaunchedEffect as the app's code calls them (the composable ones with the caller's composer).
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package runtime

import L0.call
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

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

  /** [flow]'s value as a state, collected while in the composition. */
  @JvmStatic
  fun collectAsState(flow: StateFlow<*>, composer: Any): State<Any?> =
    composer.unwrapComposer().call { (flow as StateFlow<Any?>).collectAsState() }

  /** produceState(initial, key, producer): [producer] is a compiled suspend block on the state's scope. */
  @JvmStatic
  fun produceState(initial: Any?, key: Any?, producer: Any, composer: Any): State<Any?> =
    composer.unwrapComposer().call { androidx.compose.runtime.produceState(initial, key, producer as suspend ProduceStateScope<Any?>.() -> kotlin.Unit) }

  /** LaunchedEffect(key, block): [block] is a compiled suspend block on the effect's scope. */
  @JvmStatic
  fun launchedEffect(composer: Any, block: Any, key: Any?) {
    composer.unwrapComposer().call { LaunchedEffect(key, block as suspend CoroutineScope.() -> kotlin.Unit) }
  }

  /** Updater.set: applies [value] to the node being emitted through [setter] when it changed. */
  @JvmStatic
  fun updateNode(composer: androidx.compose.runtime.Composer, setter: Function2<*, *, kotlin.Unit>, value: Any?) = L0.r_2.c0(composer, setter, value)

  /** updateNode with the composer that [composer] wraps. */
  @JvmStatic
  fun updateNode(composer: UiComposerImpl, setter: Function2<*, *, kotlin.Unit>, value: Any?) = L0.r_2.c0(composer.composer, setter, value)

  /** Fails the composition: the applier is not the one the node needs. */
  @JvmStatic
  fun invalidApplier() = L0.r_2.N()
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
