// Keeps the name that the app's Java code calls for Compose runtime's updateChangedFlags (RecomposeFlags).
package runtime

object RecomposeFlags {
  /** The changed flags a restarted composable passes on. */
  @JvmStatic
  fun updateChangedFlags(flags: Int): Int = L0.r_2.g0(flags)
}
