package app.compose.bridge

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.SettingsText
import items.SelectableEntry

object SelectionComposables {
    /** An entry of a selection: its label beside a radio button, picking it hands its value on. */
    @JvmStatic
    @Composable
    fun selectionSection(selected: Boolean, onSelect: (Any?) -> Unit, entry: SelectableEntry) {
        Row(
            Modifier.fillMaxWidth().selectable(selected, onClick = { onSelect(entry.value) }),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected, null)
            SettingsText(entry.label)
        }
    }
}
