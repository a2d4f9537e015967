package ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Collects the entered sms code and submits it once every digit is filled. */
internal class StateCollectorAction(
    private val viewModel: PhoneConfirmationViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: PhoneConfirmationViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.smsCode.collect { code ->
            if (code.none { it.isNullOrEmpty() }) {
                // A repeat call while a submission is still loading is dropped by the guard in
                // launchCollectors.
                viewModel.launchCollectors()
            }
        }
    }
}
