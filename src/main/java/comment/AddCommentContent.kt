/*
 * Draws the add-comment screen of a navigation entry. It decodes the entry's route arguments and
 * keeps the typed comment in remembered state, capped at the route's maximum length. On save it
 * posts the trimmed text as a result for the request-ride route and then issues the command for
 * this screen's own route; invoke brings the screen into the caller's composition by calling the
 * composable body with the caller's composer.
 */
package comment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.comment.SaveCommentAction
import app.navigation.routes.NavigationResultKey
import app.navigation2.NavRouteCommand
import app.ui.AppButton
import app.ui.SettingsText
import app.ui.SettingsTextField
import app.ui.locals.LocalLocalization
import json.JsonConfig
import json.RouteSerializer
import tormevan.app.RiderApp
import tormevan.app.ui.screens.taxiaddcomment.TaxiAddCommentArgs
import java.net.URLDecoder

/**
 * The content of taxiAddComment: the rider's comment for the driver, no longer than the route's
 * limit (none when it is 0); saving hands it back to the request-ride sheet.
 */
object AddCommentContent : (ColumnScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content(entry) }
        // Only bit 0 of changed reaches the body, so 3 becomes 1.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }

    @Composable
    private fun Content(entry: NavBackStackEntry) {
        val strings = LocalLocalization.current
        // The navigator comes from the application's component, which assumes the application
        // context is a RiderApp.
        val navigator = (LocalContext.current.applicationContext as RiderApp).component.navigatorProvider.get()
        // The arguments are decoded once per entry: they are URL-decoded and then read as JSON,
        // and a missing argumentPlaceholder throws here.
        val args = remember(entry) {
            val encoded = entry.savedStateHandle.get<String>("argumentPlaceholder")!!
            RouteSerializer(JsonConfig(1)).adapter(TaxiAddCommentArgs::class.java).fromJson(URLDecoder.decode(encoded, "utf-8"))!!
        }
        // The field starts with the comment carried in the arguments, or empty when there is none.
        var text by remember { mutableStateOf(args.comment.orEmpty()) }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // With maxLength 5, pasting "abcdefgh" keeps "abcde"; a maxLength of 0 or less sets no
            // cap.
            SettingsTextField(
                text,
                { value -> text = if (args.maxLength > 0) value.take(args.maxLength) else value },
                Modifier.fillMaxWidth(),
                label = { SettingsText(strings["add.comment.placeholder"]) },
            )
            // The text is trimmed, so "  hi " saves as "hi", and the result is set before
            // navigating so the request-ride screen finds it.
            AppButton(strings["taxi.comment.save"], onClick = {
                navigator.setResult(NavigationResultKey.TaxiAddCommentResult.name, "taxiRequestRideRoute/{argumentPlaceholder}", SaveCommentAction(text.trim()))
                navigator.navigate(NavRouteCommand("taxiAddComment/{argumentPlaceholder}", true))
            })
        }
    }
}
