@file:JvmName("ActionSheetKt")

package app.compose.bridge

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import tabs.TabState

/** A sheet of [state]'s tabs, the selected one marked: a tap on a tab calls [onSelect] with its index; its close button calls [onClose]. */
@Composable
fun ActionSheet(onClose: () -> Any?, onSelect: (Int) -> Any?, state: TabState) {
    Column {
        TabRow(selectedTabIndex = state.selected) {
            state.titles.forEachIndexed { index, title ->
                Tab(selected = index == state.selected, onClick = { onSelect(index) }, text = { Text(title) })
            }
        }
        TextButton(onClick = { onClose() }) { Text(state.closeLabel) }
    }
}
