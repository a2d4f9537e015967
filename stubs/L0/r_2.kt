// Keeps the name that the app's Kotlin code calls for Compose runtime's updateChangedFlags, which is internal to the runtime.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package L0

object r_2 {
  /** The changed flags a restarted composable passes on (runtime's updateChangedFlags). */
  @JvmStatic
  fun g0(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
