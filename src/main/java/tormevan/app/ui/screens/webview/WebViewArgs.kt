package tormevan.app.ui.screens.webview

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the web view screen: the page and its title. */
@JsonClass(generateAdapter = true)
data class WebViewArgs(
    @JvmField val url: String,
    @JvmField val title: String?,
)

class WebViewArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<WebViewArgs>(moshi, WebViewArgs::class)
