// Kept name for kotlinx.coroutines' MutableStateFlow (see MutableStateFlow.kt) as the car list's merged actions hold it, whatever its value's type.
package flows

typealias StateCell = MutableStateFlow<*>
