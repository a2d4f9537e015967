package app.dispatch2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/** What an effect undoes when it leaves the composition; [kind] says what [target] is: 8 a state holding a callback, cleared. */
class EffectDisposer(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            8 -> (target as MutableState<Any?>).value = null
            else -> throw IllegalArgumentException("No disposal of kind $kind")
        }
    }
}
