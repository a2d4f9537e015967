// Kept name for Compose runtime's RecomposeScopeImplKt.updateChangedFlags as the taxi screens' restart lambdas call it.
package runtime

object ComposerFlags {
  /** The changed flags a restarted composable passes on. */
  @JvmStatic
  fun updateChangedFlags(flags: Int): Int = L0.r_2.g0(flags)
}
