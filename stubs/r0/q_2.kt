// Keeps the name of the effect inside Compose foundation's collectIsPressedAsState (it follows the presses of an interaction source), which has no public member of its own.
package r0

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class q_2(
  private val interactionSource: InteractionSource,
  private val isPressed: MutableState<Boolean>,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

  override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
    ::collectPresses.startCoroutineUninterceptedOrReturn(completion)

  /** isPressed holds true while a press has started and has not yet been released or cancelled. */
  private suspend fun collectPresses() {
    val presses = mutableListOf<PressInteraction.Press>()
    interactionSource.interactions.collect { interaction ->
      when (interaction) {
        is PressInteraction.Press -> presses.add(interaction)
        is PressInteraction.Release -> presses.remove(interaction.press)
        is PressInteraction.Cancel -> presses.remove(interaction.press)
      }
      isPressed.value = presses.isNotEmpty()
    }
  }
}
