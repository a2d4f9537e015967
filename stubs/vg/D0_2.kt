// Kept names for kotlinx.coroutines' flow functions as the shrunk Kotlin code calls them: D0_2.c is MutableStateFlow(value); x0_2 is ReadonlyStateFlow (asStateFlow).
package vg

import kotlinx.coroutines.flow.StateFlow

object D0_2 {
  fun <T> c(value: T): flows.MutableStateFlow<T> = flows.MutableStateFlow(value)
}

/** A read-only view of [state]. */
class x0_2<T>(state: StateFlow<T>) : StateFlow<T> by state
