package app.webview

import androidx.navigation.NavController
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.webview.WebViewArgs

/** Opens the web view on a NavController that a screen holds itself. */
object WebViewNavigation {
    fun navigate(navController: NavController, args: WebViewArgs) {
        val route = RouteArguments.fill("webViewRoute/{argumentPlaceholder}", args)
        navController.navigate(route, RouteArguments.singleTop)
    }
}
