// Stripe payment sheet's screen stack (state.StateStore) as the sheet's base view model names it: the stack, the screen on top, and pop, which closes the top screen and tells [onPop].
package state

import combine.CombinedFlow
import handlers.PopHandler
import kotlinx.coroutines.flow.StateFlow

class ScreenNavigator(onPop: PopHandler) {
  private val store = StateStore(onPop)

  @JvmField
  val stack: StateFlow<Any?> = store.state

  @Suppress("UNCHECKED_CAST")
  @JvmField
  val current: CombinedFlow<Any?> = object : CombinedFlow<Any?>, StateFlow<Any?> by (store.flow as StateFlow<Any?>) {}

  fun pop() = store.popAndClose()
}
