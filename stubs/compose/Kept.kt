// Keeps the names that the app's Java composables give Compose runtime's updateChangedFlags, Composer.Empty, State and MutableState.
package compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

object ComposerKt {
  @JvmStatic
  fun updateChangedFlags(flags: Int): Int = L0.r_2.g0(flags)
}

/** Composer.Empty: the value of a remembered slot not written yet. */
object ComposerCompanion {
  @JvmField
  val Empty: Any = Composer.Empty
}

/** A State that Java code reads by getValue(). */
interface LiveValue<T> : State<T>

/** A MutableState that Java code reads and writes. */
interface MutableValue<T> : MutableState<T>, LiveValue<T>

/** [state] under both names. */
class MutableValueOf<T>(state: MutableState<T>) : MutableValue<T>, MutableState<T> by state
