// Kept names for Compose runtime's updateChangedFlags, derivedStateOf, createCompositionCoroutineScope and SideEffect as the app's Java code calls them (ComposeFunctions, ComposerKt), and ComposerKt's mutableLongStateOf and CompositionLocalProvider.
package runtime

import L0.call
import androidx.compose.runtime.State

object ComposeFunctions {
  @JvmStatic
  fun updateChangedFlags(flags: Int): Int = L0.r_2.g0(flags)

  @JvmStatic
  fun <T> derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)

  /**
   * rememberCoroutineScope's scope, bound to [composer]'s composition (createCompositionCoroutineScope),
   * in the holder that cancels it when the composition forgets it.
   */
  @JvmStatic
  @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
  fun createCompositionCoroutineScope(composer: WrappedComposer): CoroutineScopeHolder {
    val scope = androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composer.composer)
    return CoroutineScopeHolder(scopes.ContextScope(scope.coroutineContext))
  }

  /** SideEffect: runs [effect] after each composition that this call is part of. */
  @JvmStatic
  fun SideEffect(effect: () -> Any?, composer: WrappedComposer) {
    composer.composer.call { androidx.compose.runtime.SideEffect { effect() } }
  }
}

object ComposerKt {
  @JvmStatic
  fun updateChangedFlags(flags: Int): Int = L0.r_2.g0(flags)

  /** mutableLongStateOf. */
  @JvmStatic
  fun mutableLongStateOf(value: Long): androidx.compose.runtime.MutableLongState = androidx.compose.runtime.mutableLongStateOf(value)

  /** CompositionLocalProvider: runs [content] with [value] provided. */
  @JvmStatic
  fun provideValue(value: androidx.compose.runtime.ProvidedValue<*>, content: Function2<androidx.compose.runtime.Composer, Int, Any?>, composer: androidx.compose.runtime.Composer, changed: Int) =
    L0.r_2.a(value, content, composer, changed)
}
