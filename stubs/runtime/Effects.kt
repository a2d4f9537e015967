// Kept names for Compose runtime's effects as the app's Java composables call them: SideEffect, rememberUpdatedState, the composition's coroutine scope (rememberCoroutineScope's) and LaunchedEffect; and Composer.Empty.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package runtime

import L0.call
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.CoroutineScope

object Effects {
  @JvmStatic
  fun sideEffect(effect: () -> kotlin.Unit, composer: Composer) {
    composer.call { SideEffect(effect) }
  }

  /** rememberUpdatedState: a state that always holds the latest [value]. */
  @JvmStatic
  fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> = composer.call { rememberUpdatedState(value) }

  /** The coroutine scope of [composer]'s composition, on its effect context (what rememberCoroutineScope remembers). */
  @JvmStatic
  fun createCompositionCoroutineScope(composer: Composer): CoroutineScope {
    val created = androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composer)
    return scope.ContextScope(created.coroutineContext)
  }

  /** LaunchedEffect(key) running [block], a suspend block in its compiled form (scope, continuation). */
  @JvmStatic
  fun launchedEffect(composer: Composer, block: Function2<*, *, *>, key: Any?) {
    @Suppress("UNCHECKED_CAST")
    val body = block as suspend CoroutineScope.() -> kotlin.Unit
    composer.call { LaunchedEffect(key, body) }
  }
}

object Composers {
  @JvmField
  val EMPTY: Any = Composer.Empty
}
