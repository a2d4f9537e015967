/*
 * Mirrors WebView navigation events into two shared holders. navigationState tracks back and
 * forward availability, and viewModel holds loading state, errors, title, icon and last URL. Both
 * fields must be set before the client receives callbacks.
 */
package app.webview2;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class WebNavigationClient extends WebViewClient {
    public ValueFactory navigationState;
    public WebViewState viewModel;

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        // Both flags are read after the history update, so they reflect the entry just recorded.
        ValueFactory qualifier = navigationState;
        boolean canGoBack = view.canGoBack();
        qualifier.canGoBack.setValue(canGoBack);
        ValueFactory qualifier1 = navigationState;
        boolean canGoForward = view.canGoForward();
        qualifier1.canGoForward.setValue(canGoForward);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        WebViewState infra = viewModel;
        // RentalInfo marks the finished state, and WebChromeHandler checks for it to stop applying
        // progress.
        infra.loadingState.setValue(RentalInfo.INSTANCE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        WebViewState infra = viewModel;
        // A new page resets loading to zero progress and clears the previous page's errors, title
        // and icon before recording the new URL.
        infra.loadingState.setValue(new LoadingState(0.0f));
        (viewModel != null ? viewModel : null).errors.clear();
        WebViewState infra1 = viewModel;
        infra1.pageTitle.setValue(null);
        WebViewState infra2 = viewModel;
        infra2.pageIcon.setValue(null);
        WebViewState infra3 = viewModel;
        infra3.lastLoadedUrl.setValue(url);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // A null error records nothing. Each non-null error is appended together with its request.
        if (error != null) {
            WebViewState infra = viewModel;
            (infra == null ? null : infra).errors.add(new WebViewError(request, error));
        }
    }
}
