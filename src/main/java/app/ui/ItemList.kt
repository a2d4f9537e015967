@file:JvmName("ItemListKt")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A list of [items], one under another, each as its text; a tap on one calls [onClick]. */
@Composable
fun ItemList(modifier: Modifier, onClick: () -> Any?, items: List<Any?>) {
    Column(modifier) {
        items.forEach { item ->
            Text(item.toString(), Modifier.clickable { onClick() }.padding(16.dp))
        }
    }
}
