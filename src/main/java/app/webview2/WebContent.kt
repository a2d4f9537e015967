package app.webview2

/** What a web view shows. */
abstract class WebContent {
    /** A page loaded from url with extra request headers. */
    data class Url(val url: String, val additionalHttpHeaders: Map<String, String> = emptyMap()) : WebContent()
}

/** Content driven by the navigator alone: nothing is loaded when the state changes. */
object WebViewDefaults : WebContent()
