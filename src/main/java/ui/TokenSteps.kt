package ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tormevan.rider.data.user.SessionResponse
import tormevan.rider.data.user.User

/**
 * The log-in's answer: the rider's session is open, so the continue button's progress ends and the
 * rider it belongs to goes on as the loaded user, in scope.
 */
internal class VerifyPhoneNumberAction(
    private val viewModel: PhoneConfirmationViewModel,
    private val scope: CoroutineScope,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(response: Any?) {
        PhoneConfirmationViewModel.showLoading(viewModel, false)
        val user = (response as SessionResponse).user
        @Suppress("UNCHECKED_CAST")
        val onUserLoaded = UserLoadedContinuation(viewModel, null) as suspend (User) -> Any?
        scope.launch { onUserLoaded(user) }
    }
}
