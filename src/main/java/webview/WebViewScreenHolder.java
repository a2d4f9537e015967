/*
 * Holds the single ComposableLambdaImpl that wraps WebViewScreenContent. It is built once when the
 * class loads, from a fixed number, a false flag and the content instance, so every reader shares
 * it.
 */
package webview;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class WebViewScreenHolder {

    public static final ComposableLambda screenState;

    static {
        int i = 758096027;
        boolean z = false;
        WebViewScreenContent content = WebViewScreenContent.INSTANCE;
        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(i, z, content);
        screenState = composableLambda;
    }
}
