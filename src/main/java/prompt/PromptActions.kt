package prompt

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The prompt's confirm, as the coroutine that the confirm button launches: answers yes. */
class PromptConfirmAction(
    private val viewModel: PromptViewModel,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { viewModel.answer(true) }).startCoroutineUninterceptedOrReturn(continuation)
}

/** The prompt's cancel, as the coroutine that the cancel button launches: answers no. */
class PromptCancelAction(
    private val viewModel: PromptViewModel,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { viewModel.answer(false) }).startCoroutineUninterceptedOrReturn(continuation)
}
