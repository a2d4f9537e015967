// Stand-ins for Stripe's redirect sheet (not served): its view model with the selection and the actions that wait for the rider, and the steps that collect and handle them; nothing in the app creates them.
package redirect

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import handlers.PendingAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

class RedirectScreenState {
  val selection = MutableStateFlow<Set<Any?>>(emptySet())
  val actions = MutableStateFlow<List<PendingAction>>(emptyList())
}

class RedirectViewModel(@JvmField val config: Any? = null) {
  val ready = MutableStateFlow(false)
  private val state = RedirectScreenState()

  fun screenState(): RedirectScreenState = state

  /** Takes [item] into the selection, or out of it. */
  fun select(item: Any?, selected: Boolean) {
    state.selection.value = if (selected) state.selection.value + item else state.selection.value - item
  }

  /** The first waiting action is done with. */
  fun handlePending() {
    state.actions.value = state.actions.value.drop(1)
  }
}

/** Gives the state the first action that waits, each time the actions change. */
class CollectEventsTask(private val viewModel: RedirectViewModel, completion: Continuation<*>?) : suspend (ProduceStateScope<Any?>) -> Unit {
  override suspend fun invoke(scope: ProduceStateScope<Any?>) {
    viewModel.screenState().actions.collect { scope.value = it.firstOrNull() }
  }
}

/** Handles the waiting action. */
class HandleEventTask(private val viewModel: RedirectViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.handlePending()
}

/** A row's check: [kind] 0 selects the item, 1 unselects it. */
class SelectionCallback(private val viewModel: RedirectViewModel, private val selection: State<*>, private val kind: Int) : (Any?) -> Unit {
  override fun invoke(item: Any?) = viewModel.select(item, kind == 0)
}
