package app.webview

import android.webkit.WebView
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class WebViewReloadCoroutine(
    val repository: MutableLongState,
    val resumeLabel: WebPageState,
    val webViewState: MutableState<WebView?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The delay is in milliseconds. A reload raises 2000 to 3000 for the next run, while a
        // skipped reload leaves the delay unchanged.
        delay(repository.longValue)

        // Reload only when no page load is running, then wait one second longer next time.
        if (!resumeLabel.isLoading) {
            webViewState.value?.reload()
            repository.longValue = repository.longValue + 1000
        }
    }
}
