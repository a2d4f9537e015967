package app.dispatch2

import android.os.CountDownTimer
import androidx.compose.runtime.DisposableEffectResult

/** What an effect undoes when it leaves the composition; [kind] says what [target] is: 9 a running timer, cancelled. */
class DisposeAction(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            9 -> (target as CountDownTimer).cancel()
            else -> throw IllegalArgumentException("No disposal of kind $kind")
        }
    }
}
