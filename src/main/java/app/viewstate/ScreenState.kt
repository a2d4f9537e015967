package app.viewstate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import flows.StateFlowHolder
import messages.MessageAction

/**
 * A view model's screen state of type S, kept by a [MessageAction] (what the view model's
 * createStateHolder returns; made here, or handed over): [state] starts at initial; while it has
 * collectors, onStart runs with the sharing coroutine's context each time the sharing starts.
 */
class ScreenState<S>(@JvmField val holder: MessageAction<S>) {

  constructor(scope: CoroutineScope, initial: S, onStart: ((Any?) -> Unit)?) : this(MessageAction(scope, initial, onStart))

  val state: StateFlow<S> = holder.state

  /** The state, as the screens' actions read it. */
  val stateFlow: StateFlowHolder<S> = StateFlowHolder(state)
}
