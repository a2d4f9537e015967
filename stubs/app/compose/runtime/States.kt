// Keeps the names that the sharing map's Java code gives Compose runtime's State and MutableState.
package app.compose.runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** A State that Java code reads by getValue(). */
interface LiveValue<T> : State<T>

/** A MutableState that Java code reads and writes. */
interface MutableValue<T> : MutableState<T>, LiveValue<T>

/** [state] under both names. */
class MutableValueOf<T>(state: MutableState<T>) : MutableValue<T>, MutableState<T> by state
