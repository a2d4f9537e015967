package effects

import android.os.CountDownTimer
import androidx.compose.runtime.DisposableEffectResult

/**
 * What a disposable effect undoes when it leaves the composition; kind 10 (the taxi's wait
 * countdown): the running timer is cancelled.
 */
class Disposer(private val kind: Int, private val target: Any?) : DisposableEffectResult {
  override fun dispose() {
    (target as CountDownTimer).cancel()
  }
}
