// Kept name for Compose runtime's MutableFloatState as the shrunk code calls it: i reads its floatValue, j sets it.
package L0

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

interface b0_2 : MutableFloatState {
  fun i(): Float = floatValue

  fun j(value: Float) {
    floatValue = value
  }
}

/** A b0_2 that is a snapshot float state holding [initial] (mutableFloatStateOf). */
fun b0_2(initial: Float): b0_2 = object : b0_2, MutableFloatState by mutableFloatStateOf(initial) {}
