package app.webview

import android.webkit.WebView
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job that [PageClient] starts when a page finishes without having started: after the pause
 * that [delay] holds (in milliseconds) it reloads the web view of [webViewState], unless the page
 * of [client] is loading by then (see [WebViewReloadCoroutine]).
 */
class RideEntryStartAction(
    val delay: MutableLongState,
    val client: PageClient,
    val webViewState: MutableState<WebView?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        WebViewReloadCoroutine(delay, client.viewModel, webViewState).invoke(p1)
    }
}
