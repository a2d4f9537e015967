package app.logout

import android.util.Log
import androidx.navigation.NavOptions
import app.navigation2.NavCommand
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

/** The log-out dialog's view model as the merged references name it. */
typealias LogoutViewModel = logout.LogoutViewModel

/**
 * Logs the rider out, as the dialog's confirm button does (the route actions' case 11): ends the
 * rider's session on the backend and leaves for the sign-up, with the screens of the signed-in
 * rider gone from the back stack. A log-out on its way is not started again.
 */
class LogoutAction(private val viewModel: LogoutViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.isProcessing.value) return
        viewModel.isProcessing.value = true
        val ended = try {
            viewModel.apiClient.logOut().isSuccessful
        } catch (e: CancellationException) {
            viewModel.isProcessing.value = false
            throw e
        } catch (e: Exception) {
            Log.w("LogoutAction", "Log-out request failed", e)
            false
        }
        viewModel.isProcessing.value = false
        if (ended) viewModel.navigator.navigate(NavCommand("registrationGraph", NavOptions.Builder().setPopUpTo("homeGraph", true).build(), null))
    }
}
