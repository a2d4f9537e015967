/*
 * Holds a link and a title for a web page to open.
 */
package app.register

data class OpenWebView(val link: String, val title: String)
