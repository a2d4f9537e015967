/*
 * Lays out a settings row in which the whole row, not only the switch, turns the setting on or
 * off.
 */
package app.compose.bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.SettingsText

object RowComposables {
    /** A setting's row: [title] and [subtitle] beside a switch that turns it on or off. */
    @JvmStatic
    @Composable
    fun SwitchRow(title: String, subtitle: String, onChange: (Boolean) -> Unit, checked: Boolean) {
        // toggleable on the row handles the tap and passes the flipped value to onChange. For
        // example, checked=false gives onChange(true).
        Row(
            Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the two texts all the space the switch leaves, which pushes the
            // switch to the end.
            Column(Modifier.weight(1f)) {
                SettingsText(title)
                SettingsText(subtitle)
            }
            // A null onCheckedChange makes the switch display-only, so each tap is handled once,
            // by the row.
            Switch(checked, null)
        }
    }
}
