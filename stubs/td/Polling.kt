// Stand-ins for Stripe's wait for a bank to confirm a payment (a payment service, not rebuilt): its view model (y_2: its state L, cancel, and the lifecycle of the screen that shows it), the state (n_2: the time left, the text that tells it, the phase) and the screen's spacings (A_2).
package td

import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.time.Duration

/** How the wait stands: waiting, paid, failed (the screen offers to close), cancelled. */
enum class Phase { Active, Succeeded, Failed, Canceled }

data class n_2(val a: Duration, val b: Int, val c: Phase)

class y_2(timeLimit: Duration, titleRes: Int) {
  val L = MutableStateFlow(n_2(timeLimit, titleRes, Phase.Active))

  /** Whether the screen that shows the wait is in the foreground. */
  var isShown = false
    private set

  fun handleCancel() {
    L.value = L.value.copy(c = Phase.Canceled)
  }

  /** The showing screen's lifecycle: shown from its start to its stop. */
  fun onLifecycleEvent(event: Lifecycle.Event) {
    if (event == Lifecycle.Event.ON_START) isShown = true
    if (event == Lifecycle.Event.ON_STOP) isShown = false
  }
}

object A_2 {
  val a = 48.dp

  val b = 12.dp
}
