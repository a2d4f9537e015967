/*
 * Lays out a full-width row with a label on the left and a switch on the right, where the whole
 * row takes the taps and hands the new value to onChange.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.SettingsText

object ToggleComposables {
    /** [label] beside a switch. */
    @JvmStatic
    @Composable
    fun toggleRow(checked: Boolean, onChange: (Boolean) -> Unit, label: String) {
        Row(
            Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SettingsText(label)
            // The switch has no change handler of its own, so a tap anywhere, the switch included,
            // goes to the row's toggleable and toggles once.
            Switch(checked, null)
        }
    }
}
