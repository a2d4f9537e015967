// Stand-in for Compose material-ripple's RippleIndicationInstance as the shrunk code names it: D0 adds a press's ripple, X0 removes it, b is its state layer (hover, focus and drag).
package F

import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

abstract class Q_2(@JvmField val b: I0.y_2) {
  abstract fun D0(press: PressInteraction.Press, scope: CoroutineScope)

  abstract fun X0(press: PressInteraction.Press)
}
