package app.compose.bridge

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.webview.WebViewArgs

/** Opens the app's web view (webViewRoute) on a NavController that a screen holds itself. */
object WebViewNavigator {
    @JvmStatic
    fun openWebView(navController: NavController, args: WebViewArgs, options: NavOptions?) {
        navController.navigate(RouteArguments.fill("webViewRoute/{argumentPlaceholder}", args), options)
    }

    /** The web view opened on top, no second copy of it on its own top. */
    @JvmStatic
    fun openWebViewNoResult(navController: NavController, args: WebViewArgs) {
        openWebView(navController, args, RouteArguments.singleTop)
    }
}
