/*
 * Creates the WebView for a given Context and wires it to the shared state. It prefers the
 * supplied createWebView function and falls back to a plain WebView when that function is absent
 * or returns null. It then runs onCreated, applies layout params, restores any saved Bundle and
 * attaches both clients. Last, it publishes the view into viewModel.webView.
 */
package app.webview2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

import logging.CrashLogger;
import analytics.Analytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class WebViewFactory implements Function1 {
    public final Function1 createWebView;
    public final Function1 onCreated;
    public final FrameLayout.LayoutParams layoutParams;
    public final WebViewState viewModel;
    public final WebChromeHandler chromeClient;
    public final WebNavigationClient webViewClient;

    public WebViewFactory(Function1 createWebView, Function1 onCreated, FrameLayout.LayoutParams layoutParams, WebViewState viewModel, WebChromeHandler chromeClient, WebNavigationClient webViewClient) {
        this.createWebView = createWebView;
        this.onCreated = onCreated;
        this.layoutParams = layoutParams;
        this.viewModel = viewModel;
        this.chromeClient = chromeClient;
        this.webViewClient = webViewClient;
    }

    @Override
    public final Object invoke(Object arg) {
        Context context = (Context) arg;
        Function1 factory = createWebView;
        View view;
        WebView webView;
        created:
        {
            try {
                if (factory != null) {
                    webView = (WebView) factory.invoke(context);
                    view = webView;
                    if (view != null) {
                        // A non-null custom view skips the default constructor below.
                        break created;
                    }
                }
                webView = new WebView(context);
                view = webView;
            } catch (Exception e) {
                // creation failed: report it and show an empty view instead
                CrashLogger.INSTANCE.getClass();
                // Any Exception here, including a ClassCastException from a factory that returns
                // something other than a WebView, is recorded in Crashlytics. It yields a plain
                // View with no clients and no state wiring.
                Analytics.prepare();
                FirebaseCrashlytics.getInstance().recordException(e);
                return new View(context);
            }
        }
        // onCreated sees the WebView before its layout params, saved state and clients are
        // applied.
        onCreated.invoke(view);
        webView.setLayoutParams(layoutParams);
        WebViewState state = viewModel;
        Bundle savedState = state.viewState;
        if (savedState != null) {
            // Restores the back-forward state kept in viewModel.viewState, if there is any.
            webView.restoreState(savedState);
        }
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webViewClient);
        state.webView.setValue(view);
        return view;
    }
}
