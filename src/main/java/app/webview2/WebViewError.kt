package app.webview2

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest

/** An error reported while loading a page: the request that failed, if known, and the error. */
data class WebViewError(val request: WebResourceRequest?, val error: WebResourceError)
