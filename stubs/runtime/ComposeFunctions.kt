// Kept names for Compose runtime's updateChangedFlags and derivedStateOf as the app's Java code calls them (ComposeFunctions, ComposerKt), and ComposerKt's mutableLongStateOf and CompositionLocalProvider.
package runtime

import androidx.compose.runtime.State

object ComposeFunctions {
  @JvmStatic
  fun updateChangedFlags(flags: Int): Int = L0.r_2.g0(flags)

  @JvmStatic
  fun <T> derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)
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
