package focus

import app.ui.systembars.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import ui.IndexHolder

/** Sends [target], the box to focus, to the screen through the view model's events. */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun FocusFieldTask(viewModel: BaseViewModel, target: IndexHolder, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    (viewModel.eventChannel as Channel<Any?>).send(target)
}
