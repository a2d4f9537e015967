package webview

import android.webkit.WebView
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.webview2.ValueFactory
import app.webview2.WebChromeHandler
import app.webview2.WebNavigationClient
import app.webview2.WebViewComposable
import app.webview2.WebViewState

/** The app's web view: a page shown in an Android WebView sized to its place. */
object WebViews {
    /**
     * Shows [state]'s page in a WebView (made by [factory] when given) that fills the constraints
     * it is given, through WebViewComposable's layout; with [captureBackPresses] back goes back in
     * the page's history.
     */
    @Composable
    @JvmStatic
    fun webView(
        state: WebViewState,
        modifier: Modifier,
        captureBackPresses: Boolean,
        navigator: ValueFactory,
        onCreated: (WebView) -> Unit,
        onDispose: (WebView) -> Unit,
        client: WebNavigationClient,
        chromeClient: WebChromeHandler,
        factory: ((android.content.Context) -> WebView)?,
    ) {
        BoxWithConstraints(modifier) {
            WebViewComposable(state, captureBackPresses, navigator, factory, onCreated, client, chromeClient, onDispose)
                .invoke(this, currentComposer, 0)
        }
    }
}
