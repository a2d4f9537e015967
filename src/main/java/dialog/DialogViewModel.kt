package dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.dialog.DialogHandler
import app.navigation2.NavRouteCommand
import app.navigation2.Navigator
import app.navigation2.RouteArguments
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.backenddialog.BackendDialogArgs
import tormevan.app.ui.screens.webview.WebViewArgs
import tormevan.rider.data.DialogButton
import java.net.URLDecoder

/**
 * A dialog that the backend sends (backendDialogRoute's argument). Any of its buttons, or
 * dismissing it, closes it; a button with a link then opens that page.
 */
class DialogViewModel(
    savedStateHandle: SavedStateHandle,
    val navigator: Navigator,
) : ViewModel(), DialogHandler {
    val args: BackendDialogArgs = Moshi.Builder().build().adapter(BackendDialogArgs::class.java)
        .fromJson(URLDecoder.decode(checkNotNull(savedStateHandle.get<String>("argumentPlaceholder")) { "argumentPlaceholder not set" }, "utf-8"))!!

    override fun handle(button: DialogButton?) {
        navigator.navigate(NavRouteCommand(ROUTE, true))
        val link = button?.link ?: return
        navigator.navigate(RouteArguments.command("webViewRoute/{argumentPlaceholder}", WebViewArgs(link, button.text)))
    }

    companion object {
        const val ROUTE = "backendDialogRoute/{argumentPlaceholder}"
    }
}
