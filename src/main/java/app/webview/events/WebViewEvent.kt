package app.webview.events

/** A screen's request to show the page at [url] in the app's web view, titled [title]. */
class WebViewEvent(
    @JvmField val url: String,
    @JvmField val title: String?,
)
