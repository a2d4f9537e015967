// Keeps the names that the app's Kotlin code calls for Compose runtime's merged helpers: updateChangedFlags, CompositionLocalProvider, Updater.set, invalidApplier, the compound key hash and mutableStateOf (R, S), some internal to the runtime.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package L0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

object r_2 {
  /** The changed flags a restarted composable passes on (runtime's updateChangedFlags). */
  @JvmStatic
  fun g0(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

  /** CompositionLocalProvider: runs [content] with [value] provided. */
  @JvmStatic
  fun a(value: ProvidedValue<*>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    val body = content as @Composable () -> Unit
    composer.call { CompositionLocalProvider(value, body) }
  }

  /** Updater.set: applies [value] to the node being emitted through [setter] when it changed. */
  @JvmStatic
  fun c0(composer: Composer, setter: Function2<*, *, Unit>, value: Any?) {
    @Suppress("UNCHECKED_CAST")
    Updater<ComposeUiNode>(composer).set(value, setter as ComposeUiNode.(Any?) -> Unit)
  }

  /** The composer's compound key hash. */
  @JvmStatic
  fun K(composer: Composer): Int = composer.compoundKeyHash

  /** Fails the composition: the applier is not the one the node needs. */
  @JvmStatic
  fun N() {
    androidx.compose.runtime.invalidApplier()
  }

  /** mutableStateOf with the default (structural) policy. */
  @JvmStatic
  fun R(value: Any?): MutableState<Any?> = mutableStateOf(value)

  /** mutableStateOf with the given policy. */
  @JvmStatic
  fun S(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

  /** mutableIntStateOf. */
  @JvmStatic
  fun Q(value: Int): androidx.compose.runtime.MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)

  /** LaunchedEffect(key1, key2, key3): runs [block] in the composition's scope, again whenever a key changes. */
  @JvmStatic
  fun h(key1: Any?, key2: Any?, key3: Any?, block: Function2<*, *, *>, composer: Composer) {
    @Suppress("UNCHECKED_CAST")
    val effect = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
    composer.call { androidx.compose.runtime.LaunchedEffect(key1, key2, key3, effect) }
  }

  /** rememberCompositionContext. */
  @JvmStatic
  fun X(composer: Composer): androidx.compose.runtime.CompositionContext =
    composer.call { androidx.compose.runtime.rememberCompositionContext() }

  /** rememberUpdatedState. */
  @JvmStatic
  fun Y(value: Any?, composer: Composer): androidx.compose.runtime.State<Any?> =
    composer.call { androidx.compose.runtime.rememberUpdatedState(value) }

  /** Updater.set on the node being emitted, whatever its type: applies [value] through [setter] when it is new. */
  @JvmStatic
  fun f0(composer: Composer, setter: Function2<*, *, *>, value: Any?) {
    if (composer.inserting || composer.rememberedValue() != value) {
      composer.updateRememberedValue(value)
      @Suppress("UNCHECKED_CAST")
      composer.apply(value, setter as Any?.(Any?) -> Unit)
    }
  }

  /** X, Y and f0 on a composer held under its shrunk names. */
  @JvmStatic
  fun X(composer: ShrunkComposer): androidx.compose.runtime.CompositionContext = X(composer.composer)

  @JvmStatic
  fun Y(value: Any?, composer: ShrunkComposer): androidx.compose.runtime.State<Any?> = Y(value, composer.composer)

  @JvmStatic
  fun f0(composer: ShrunkComposer, setter: Function2<*, *, *>, value: Any?) = f0(composer.composer, setter, value)
}
