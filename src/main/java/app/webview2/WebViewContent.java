/*
 * Recomposition callback that replays WebViewLayout.render with the arguments captured at the
 * first call. It stores every render argument plus the original changed flags. A restarted
 * composition therefore draws the same WebView setup with whatever composer it is handed.
 */
package app.webview2;

import kotlin.Unit;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class WebViewContent implements Function2 {
    public final WebViewState viewModel;
    public final FrameLayout.LayoutParams layoutParams;
    public final Modifier modifier;
    public final boolean enabled;
    public final ValueFactory navigationState;
    public final Function1 createWebView;
    public final Function1 onWebViewCreated;
    public final WebNavigationClient webViewClient;
    public final WebChromeHandler chromeClient;
    public final Function1 onDispose;
    /**
     * Changed flags from the call that created this callback, reused on each replay.
     */
    public final int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored flags, with bit 1 set, pass through updateChangedFlags before render sees
        // them; the second argument of invoke is not used.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        WebViewLayout.render(viewModel, layoutParams, modifier, enabled, navigationState, createWebView, onWebViewCreated, webViewClient, chromeClient, onDispose, composer, changed);
        return Unit.INSTANCE;
    }

    public WebViewContent(WebViewState viewModel, FrameLayout.LayoutParams layoutParams, Modifier modifier, boolean enabled, ValueFactory navigationState, Function1 createWebView, Function1 onWebViewCreated,
                          WebNavigationClient webViewClient, WebChromeHandler chromeClient, Function1 onDispose, int flags) {
        this.viewModel = viewModel;
        this.layoutParams = layoutParams;
        this.modifier = modifier;
        this.enabled = enabled;
        this.navigationState = navigationState;
        this.createWebView = createWebView;
        this.onWebViewCreated = onWebViewCreated;
        this.webViewClient = webViewClient;
        this.chromeClient = chromeClient;
        this.onDispose = onDispose;
        this.flags = flags;
    }
}
