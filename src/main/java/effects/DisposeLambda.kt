package effects

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import ui.PhoneConfirmationViewModel

/**
 * What a disposable effect undoes when it leaves the composition; kind 15 (the phone
 * confirmation's): owner's SMS receiver is unregistered from context.
 */
class DisposeLambda(private val kind: Int, private val owner: Any?, private val context: Any?) : DisposableEffectResult {
  override fun dispose() {
    (context as Context).unregisterReceiver((owner as PhoneConfirmationViewModel).repository)
  }
}
