// Kept name for Compose runtime's updateChangedFlags as the app's Java restart lambdas call it.
package app.runtime

object ComposerKt {
  @JvmStatic
  fun updateChangedFlags(flags: Int): Int = L0.r_2.g0(flags)
}
