// Keeps the name that the app's Java code calls for Compose runtime's updateChangedFlags.
package runtime

object ChangedFlags {
  /** The changed flags a restarted composable passes on. */
  @JvmStatic
  fun updateChangedFlags(flags: Int): Int = L0.r_2.g0(flags)

  /** The same, under the name the toolkit's restart lambdas call. */
  @JvmStatic
  fun update(flags: Int): Int = L0.r_2.g0(flags)
}
