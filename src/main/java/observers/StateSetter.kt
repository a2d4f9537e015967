package observers

import androidx.compose.runtime.MutableState

/** Keeps the last size a layout measured in [state]. */
class StateSetter(
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: Any?): Any? {
        (state as MutableState<Any?>).value = size
        return Unit
    }
}
