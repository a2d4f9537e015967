/*
 * Reads the web view's arguments from saved state when it is constructed. The
 * "argumentPlaceholder" entry is decoded as UTF-8 and deserialized into WebViewArgs through a B_2
 * built from p_2(1), while _loading starts as false. Any failure, including a missing entry, is
 * rethrown unchanged from the constructor, so no instance exists without parsed arguments.
 */
package webview;

import A8.p_2;

import app.navigation2.Navigator;

import Ub.B_2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.net.URLDecoder;

import tormevan.app.ui.screens.webview.WebViewArgs;

public final class WebViewViewModel extends ViewModel {

    public final Navigator navigator;
    public final WebViewArgs args;
    /** Whether the page is loading. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> _loading = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false);

    public WebViewViewModel(SavedStateHandle savedState, Navigator navigator) {
        WebViewArgs args = null;
        try {
            this.navigator = navigator;

            B_2 argumentSerializer = new B_2(new p_2(1));

            // The arguments arrive as URL-encoded JSON in the saved state.
            String argName = "argumentPlaceholder";
            Object argumentPlaceholder = savedState.get(argName);
            if (argumentPlaceholder == null) {
                // A missing entry throws here, and the catch block hands it back out through
                // rethrow.
                throw new Throwable("argumentPlaceholder not set");
            }
            String argumentSerializedString;
            argumentSerializedString = URLDecoder.decode((String) argumentPlaceholder, "utf-8");
            args = (WebViewArgs) argumentSerializer.a(WebViewArgs.class).b(argumentSerializedString);
        } catch (Throwable oops) {
            throw rethrow(oops);
        }
        this.args = args;
    }

    /**
     * Throws any Throwable as it is, checked or not, because the cast to T is unchecked. The
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
