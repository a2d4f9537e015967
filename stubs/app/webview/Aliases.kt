// Kept name for the web view's state (Accompanist's WebViewState; the app's copy is app.webview2.WebViewState) as this package's code names it.
package app.webview

typealias WebPageState = app.webview2.WebViewState
