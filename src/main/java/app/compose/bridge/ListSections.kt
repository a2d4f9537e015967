@file:JvmName("ListSectionsKt")

package app.compose.bridge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The [sections]' titles, then [items]; a tap on an item calls [onItemClick] with it and its index. */
@Composable
fun ListSections(sections: List<Any?>, onItemClick: (Any?, Any?) -> Any?, items: List<Any?>) {
    Column {
        sections.forEach { section -> Text(section.toString(), Modifier.padding(16.dp)) }
        items.forEachIndexed { index, item ->
            Text(item.toString(), Modifier.clickable { onItemClick(item, index) }.padding(16.dp))
        }
    }
}
