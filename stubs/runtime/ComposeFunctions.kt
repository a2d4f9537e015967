// Kept names for Compose runtime's updateChangedFlags as the toolkit's Java restart lambdas call it (ComposeFunctions, ComposerKt), and ComposerKt's mutableLongStateOf and CompositionLocalProvider.
package runtime

object ComposeFunctions {
  @JvmStatic
  fun updateChangedFlags(flags: Int): Int = L0.r_2.g0(flags)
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
