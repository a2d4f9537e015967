package app.webview

/** The web view's chrome client under the name the web view's setup makes it by: file choosing through a launcher. */
typealias WebViewChromeClient = FileChooserClient
