/*
 * Composable body lambda, run inside a BoxWithConstraints, that sizes a WebView from the incoming
 * constraints. It then passes all captured settings to WebViewLayout.render. It receives the
 * scope, the composer and the changed flags as untyped arguments and casts them on entry.
 */
package app.webview2;

import kotlin.Unit;

import android.widget.FrameLayout;

import constraints.ConstraintChecks;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class WebViewComposable implements Function3 {
    public final WebViewState viewModel;
    public final boolean enabled;
    public final ValueFactory navigationState;
    public final Function1 createWebView;
    public final Function1 onWebViewCreated;
    public final WebNavigationClient webViewClient;
    public final WebChromeHandler chromeClient;
    public final Function1 onDispose;

    @Override
    public final Object invoke(Object values, Object changedValues, Object changedFlags) {
        BoxWithConstraintsScope it = (BoxWithConstraintsScope) values;
        Composer composer = (Composer) changedValues;
        int changed = ((Number) changedFlags).intValue();
        Composer composerImpl;
        // When bit 6 of changed is clear, the composer is asked whether the scope changed, which
        // adds 4 if it did and 2 if not. The body is skipped only when the result masked with 0x13
        // equals 18 and the composer is skipping. Example: changed 16 with an unchanged scope
        // gives 18, so a skipping pass skips rendering.
        if ((((changed & 6) == 0 ? changed | (((Composer) composer).changed(it) ? 4 : 2) : changed) & 0x13) == 18
                && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            long constraints = ConstraintChecks.constraintsOf(it);
            // -1 is MATCH_PARENT, -2 is WRAP_CONTENT
            int width = ConstraintChecks.hasBoundedWidth(constraints) ? -1 : -2;
            // Width and height are chosen independently, so a box bounded only in height gets
            // width -2 and height -1.
            int height = ConstraintChecks.hasBoundedHeight(constraints) ? -1 : -2;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            Modifier.Companion modifier = Modifier.Companion;
            WebNavigationClient client = webViewClient;
            WebViewLayout.render(this.viewModel, params, modifier, this.enabled, this.navigationState, this.createWebView, this.onWebViewCreated, client, this.chromeClient, this.onDispose, composer, 384);
        }

        return Unit.INSTANCE;
    }

    public WebViewComposable(WebViewState viewModel, boolean enabled, ValueFactory navigationState, Function1 createWebView, Function1 onWebViewCreated, WebNavigationClient webViewClient, WebChromeHandler chromeClient, Function1 onDispose) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.navigationState = navigationState;
        this.createWebView = createWebView;
        this.onWebViewCreated = onWebViewCreated;
        this.webViewClient = webViewClient;
        this.chromeClient = chromeClient;
        this.onDispose = onDispose;
    }
}
