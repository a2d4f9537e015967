package prompt

import app.navigation2.Navigator
import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import nav.BackNavigation

/**
 * A prompt's view model: a question with confirm and cancel, each running the prompt's answer. The
 * prompt screen and the factory case that makes it are not in the first commit; the screen actions
 * (actions.ScreenActionInvoker 20 to 23) reach these members.
 */
class PromptViewModel(
  @JvmField val navigator: Navigator,
  @JvmField val onConfirm: suspend () -> Unit,
  @JvmField val onCancel: suspend () -> Unit,
) : ViewModel() {

  /** Whether the confirm is running. */
  val isLoading = MutableStateFlow(false)

  /** Closes the prompt. */
  fun close() {
    navigator.dispatchCommand(BackNavigation)
  }
}

/** Runs the prompt's confirm, then closes it. */
class PromptConfirmAction(private val viewModel: PromptViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      viewModel.onConfirm()
    } finally {
      viewModel.isLoading.value = false
    }
    viewModel.close()
  }
}

/** Runs the prompt's cancel, then closes it. */
class PromptCancelAction(private val viewModel: PromptViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.onCancel()
    viewModel.close()
  }
}
