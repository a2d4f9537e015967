/*
 * Draws the add-on info sheet either from a view model or from plain values. addonPlaceholder
 * reads the add-on and its booked state from the view model and sends switch and close actions
 * back to it. addonDetails takes the same parts, plus a description, as arguments and callbacks.
 */
package app.ui

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.composables.AddonInfoViewModel
import app.composables.StateReader
import app.dispatch2.CallbackDispatcher
import app.rent.RouteNavigator
import app.ui.locals.LocalLocalization
import app.ui.systembars.rememberMappedString
import strings.StringResources

/** The add-on info sheet. */
object AddonComposables {
    /**
     * The add-on's title and price, and a switch for whether it is booked with the ride, enabled
     * only while it can still change. Without [viewModel], the route's own is used.
     */
    @JvmStatic
    @Composable
    fun addonPlaceholder(viewModel: AddonInfoViewModel?) {
        // A null argument falls back to the view model that Hilt provides for the current
        // view-model store owner.
        val model = viewModel ?: hiltViewModel<AddonInfoViewModel>()
        val strings = LocalLocalization.current
        val addon = model.args.vehicleAddonItem
        // The checked state is read through StateReader and cast to Boolean; the cast throws if
        // the value read is anything else.
        val checked = StateReader(model, 1).invoke() as Boolean
        ScreenSurface {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                SettingsText(addon.title)
                // The toggleable row takes the tap for the whole line, so the Switch gets a null
                // callback and only shows the state. Both use canChange, so the switch looks
                // disabled exactly when taps are ignored.
                Row(
                    Modifier.fillMaxWidth().toggleable(checked, enabled = model.args.canChange, onValueChange = {
                        CallbackDispatcher(1, model, AddonInfoViewModel::class.java, "onCheckedChange", "onCheckedChange(Z)V", 0, 1).invoke(it)
                    }),
                    horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    SettingsText(addon.price)
                    Switch(checked, null, enabled = model.args.canChange)
                }
                // Close goes through RouteNavigator, built with the view model and the name and
                // signature of its close method.
                AppButton(rememberMappedString(strings, "close.button"), {
                    RouteNavigator(0, model, AddonInfoViewModel::class.java, "close", "close()V", 0, 5).invoke()
                }, Modifier.fillMaxWidth())
            }
        }
    }
    /**
     * The add-on sheet's content from its values: [title], [price] beside a switch for whether it is
     * booked ([checked], changeable while [enabled]), [description], and close.
     */
    @JvmStatic
    @Composable
    fun addonDetails(
        strings: StringResources,
        onClose: () -> Any?,
        title: String,
        price: String,
        description: String,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        enabled: Boolean,
    ) {
        ScreenSurface {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                SettingsText(title)
                // This is the same row as above, but the caller owns the state. A tap passes the
                // new value to onCheckedChange, and the switch changes only when a new checked
                // value is passed in.
                Row(
                    Modifier.fillMaxWidth().toggleable(checked, enabled = enabled, onValueChange = onCheckedChange),
                    horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    SettingsText(price)
                    Switch(checked, null, enabled = enabled)
                }
                SettingsText(description)
                AppButton(rememberMappedString(strings, "close.button"), { onClose() }, Modifier.fillMaxWidth())
            }
        }
    }
}
