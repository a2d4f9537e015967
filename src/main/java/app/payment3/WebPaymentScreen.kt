/*
 * Shows a payment page inside the app and reacts to how it ends. WebPaymentRoute gets the view
 * model through rememberPaymentViewModel, so PaymentViewModels.webPayment builds it once per back
 * stack entry. WebPaymentScreen then reads the view model's state, arguments and link handler.
 * Each link the page follows goes through that handler, which can change the state, and the
 * state's dialog flags pick the result dialog drawn over the page.
 */
package app.payment3

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import app.payments.PaymentViewModels
import app.payments.rememberPaymentViewModel
import app.theme.ColorTokens
import app.ui.ResultDialog
import app.ui.SettingsText
import app.ui.TopBar
import app.ui.locals.LocalLocalization
import app.webview2.ValueFactory
import app.webview2.WebChromeHandler
import app.webview2.WebContent
import app.webview2.WebNavigationClient
import app.webview2.WebViewState
import app.webview2.render
import strings.localizedString

/** The content of webPaymentRoute: the web payment screen with its view model. */
@Composable
fun WebPaymentRoute(entry: NavBackStackEntry) {
    // The factory lambda runs only when the entry has no view model of this type yet, so
    // recompositions get the same instance back.
    val viewModel = rememberPaymentViewModel(entry) { component, handle -> PaymentViewModels.webPayment(component, handle) }
    WebPaymentScreen(viewModel)
}

/**
 * The payment page in a web view, under its title and notice. The page's own links tell how it
 * ended (see WebPaymentUrlHandler): paid, paid with a dialog, failed, expired, closed, or a card
 * saved; the dialogs' button closes the screen, with the success result after a payment.
 */
@Composable
fun WebPaymentScreen(viewModel: WebPaymentViewModel) {
    val strings = LocalLocalization.current
    // The holder's state is typed loosely, so it is cast to the screen's state; collecting it
    // recomposes the screen whenever a dialog flag changes.
    @Suppress("UNCHECKED_CAST")
    val state by (viewModel.stateHolder.state as kotlinx.coroutines.flow.StateFlow<WebPaymentViewState>).collectAsState()
    val args = viewModel.args
    val handler = viewModel.urlHandler()
    val webState = remember(args.url) { WebViewState(WebContent.Url(args.url.orEmpty())) }
    // One client serves the web view until the handler changes. Returning false after the handler
    // has seen the request lets the web view go on to load the link itself.
    val client = remember(handler) {
        object : WebNavigationClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                handler.invoke(view, request)
                return false
            }
        }
    }
    Column(Modifier.fillMaxSize()) {
        TopBar(args.title.orEmpty(), { WebPaymentNavigationCallbacks(0, viewModel)() })
        args.notice?.let { notice ->
            SettingsText(notice, Modifier.padding(horizontal = 24.dp, vertical = 8.dp), color = ColorTokens.secondaryText, fontSize = 14.sp)
        }
        // The settings lambda turns on JavaScript before the page loads.
        render(
            webState,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT),
            Modifier.fillMaxSize(),
            true,
            remember { ValueFactory() },
            null,
            { it.settings.javaScriptEnabled = true },
            client,
            remember { WebChromeHandler() },
            {},
        )
    }
    val ok = localizedString(strings, "alert.ok")
    // Only the first true flag gets a dialog: if two were set at once, success wins over error,
    // and error over expired.
    when {
        state.isPaymentSuccessDialogVisible ->
            ResultDialog("\ud83d\ude0e", localizedString(strings, "payment.success"), ok) { viewModel.navigateWithSuccessResult() }
        state.isPaymentErrorDialogVisible ->
            ResultDialog("\ud83d\ude15", localizedString(strings, "payment.error"), ok) { WebPaymentNavigationCallbacks(1, viewModel)() }
        state.isPaymentExpiredDialogVisible ->
            ResultDialog("\u23f0", localizedString(strings, "payment.expired"), ok) { WebPaymentNavigationCallbacks(1, viewModel)() }
    }
}
