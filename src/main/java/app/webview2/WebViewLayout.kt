@file:JvmName("WebViewLayout")

package app.webview2

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows state in a WebView made by createWebView (or a plain WebView) and configured by
 * WebViewFactory. Each content set on the state is loaded into the view, the clients report the
 * page's progress back to state and navigator, and with captureBackPresses a back press goes back
 * in the page's history while there is one. onDispose gets the view when it leaves the composition.
 */
@Composable
fun render(
    state: WebViewState,
    layoutParams: FrameLayout.LayoutParams,
    modifier: Modifier,
    captureBackPresses: Boolean,
    navigator: ValueFactory,
    createWebView: ((Context) -> WebView?)?,
    onCreated: (WebView) -> Unit,
    client: WebNavigationClient,
    chromeClient: WebChromeHandler,
    onDispose: (WebView) -> Unit,
) {
    val webView = state.webView.value as? WebView

    BackHandler(captureBackPresses && navigator.canGoBack.value) {
        webView?.goBack()
    }

    if (webView != null) {
        LaunchedEffect(webView, state) {
            snapshotFlow { state.content.value }.collect { content ->
                if (content is WebContent.Url) {
                    webView.loadUrl(content.url, content.additionalHttpHeaders)
                }
            }
        }
    }

    client.viewModel = state
    client.navigationState = navigator
    chromeClient.viewModel = state

    @Suppress("UNCHECKED_CAST")
    AndroidView(
        factory = WebViewFactory(createWebView, onCreated, layoutParams, state, chromeClient, client) as (Context) -> View,
        modifier = modifier,
        onRelease = { view -> if (view is WebView) onDispose(view) },
    )
}
