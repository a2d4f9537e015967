// Kept names for Compose runtime's updateChangedFlags as the toolkit's Java restart lambdas call it (ComposeFunctions, ComposerKt).
package runtime

object ComposeFunctions {
  @JvmStatic
  fun updateChangedFlags(flags: Int): Int = L0.r_2.g0(flags)
}

object ComposerKt {
  @JvmStatic
  fun updateChangedFlags(flags: Int): Int = L0.r_2.g0(flags)
}
