package ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Restarts the resend countdown for every value the repository emits. */
internal class EventCollectorAction(
    private val viewModel: PhoneConfirmationViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: PhoneConfirmationViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Each emitted value goes to startTimer, which replaces any running countdown.
        // Non-positive values end it at zero.
        viewModel.repository.events.collect { viewModel.startTimer(it) }
    }
}
