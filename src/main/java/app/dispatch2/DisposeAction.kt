package app.dispatch2

import android.os.CountDownTimer
import androidx.compose.runtime.DisposableEffectResult

/** What an effect undoes when it leaves the composition; [kind] says what [target] is: 9 a running timer, cancelled; 11 a player's holder, released. */
class DisposeAction(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            9 -> (target as CountDownTimer).cancel()
            11 -> (target as player.PlayerHolder).release()
            else -> throw IllegalArgumentException("No disposal of kind $kind")
        }
    }
}
