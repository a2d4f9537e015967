// Stand-in for kotlinx.coroutines' StateFlow implementation under the name a list's holder gives it (D = updateState: set when expected is null, else only while the value is expected).
package ui

import kotlinx.coroutines.flow.MutableStateFlow

open class H_2(state: MutableStateFlow<Any?>) : vg.Q0_2<Any?>(state) {
  fun D(expected: Any?, value: Any?): Boolean = p(expected, value)
}
