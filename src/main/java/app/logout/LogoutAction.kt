package app.logout

import kotlinx.coroutines.CoroutineScope

/** The log-out dialog's view model as the merged references name it. */
typealias LogoutViewModel = logout.LogoutViewModel

/** Logs the rider out, as the dialog's confirm button does. */
class LogoutAction(private val viewModel: LogoutViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.logout()
    }
}
