/*
 * Lays out two full-width buttons in a padded column. The first is labelled with the command's
 * route and navigates to that command, and the inactive Subscriptions button calls onShowPaywall.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.navigation2.NavCommand
import app.navigation2.Navigator
import app.ui.AppButton

object SettingsScreen {
    /** The settings' actions: open what [command] leads to (through [navigator]), or the paywall. */
    @JvmStatic
    @Composable
    fun show(navController: NavController, navigator: Navigator, command: NavCommand, onShowPaywall: () -> Any?) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The button's text is the command's route as it stands, for example a pattern ending
            // in {argumentPlaceholder}.
            AppButton(command.route, { navigator.navigate(command) }, Modifier.fillMaxWidth())
            AppButton("Subscriptions", { onShowPaywall() }, Modifier.fillMaxWidth(), isActive = false)
        }
    }
}
