/*
 * Forwards WebView page progress, icon and title into the shared WebViewState. viewModel must be
 * assigned before the WebView calls any of these methods.
 */
package app.webview2;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebChromeHandler extends WebChromeClient {
    public WebViewState viewModel;

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Once a page has finished, loadingState holds RentalInfo, and late progress events are
        // ignored so they can't turn it back into a loading state.
        if ((RideEntryStartAction) (viewModel != null ? viewModel : null).loadingState.getValue() instanceof RentalInfo) {
            return;
        }

        WebViewState infra = viewModel;
        // Maps the 0 to 100 range onto a fraction; for example, 45 becomes 0.45.
        float p = newProgress / 100.0f;
        LoadingState progressModel = new LoadingState(p);
        infra.loadingState.setValue(progressModel);
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        WebViewState infra = viewModel;
        infra.pageIcon.setValue(icon);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        WebViewState infra = viewModel;
        infra.pageTitle.setValue(title);
    }
}
