package app.compose.bridge

import android.app.Activity
import android.net.Uri
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.webview.FileChooserClient
import app.webview.PageClient
import app.webview2.ValueFactory
import app.webview2.WebContent
import app.webview2.WebViewState
import app.webview2.render
import kotlinx.coroutines.Job
import nav.BackNavigation
import scopes.ContextScope
import webview.WebViewViewModel

/** The in-app web page of webViewRoute: the page of its argument under a bar with its title. */
object WebPageScreen {
    /** The screen of [viewModel], or, where none is given, of the route's own view model. */
    @JvmStatic
    @Composable
    fun a(viewModel: WebViewViewModel?) {
        // The route's own comes from the app's view-model factory (ComponentFactory).
        val screenViewModel = viewModel ?: hiltViewModel<WebViewViewModel>()
        WebPage(screenViewModel)
    }

    @Composable
    private fun WebPage(viewModel: WebViewViewModel) {
        val state = remember(viewModel) { WebViewState(WebContent.Url(viewModel.args.url)) }
        val history = remember(viewModel) { ValueFactory() }
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // Messenger links open their apps; a page that finishes without having started is
        // reloaded after two seconds (each reload makes the next pause a second longer).
        val client = remember(viewModel) {
            PageClient(mutableStateOf<Job?>(null), ContextScope(scope.coroutineContext), mutableLongStateOf(2000), state.webView, null, context)
        }
        // A page's file chooser starts the chooser's intent; what the rider picks (or nothing, when
        // the chooser is left) answers the page once.
        val pendingFiles = remember(viewModel) { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
        val chooser = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { outcome ->
            pendingFiles.value?.onReceiveValue(
                if (outcome.resultCode == Activity.RESULT_OK) WebChromeClient.FileChooserParams.parseResult(outcome.resultCode, outcome.data) else null,
            )
            pendingFiles.value = null
        }
        val chromeClient = remember(viewModel) { FileChooserClient(chooser, pendingFiles) }
        Column(Modifier.fillMaxSize()) {
            app.ui.TopBar(
                viewModel.args.title ?: state.pageTitle.value.orEmpty(),
                { viewModel.navigator.navigate(BackNavigation) },
            )
            render(
                state,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
                Modifier.fillMaxSize(),
                true,
                history,
                null,
                {},
                client,
                chromeClient,
                {},
            )
        }
    }
}
