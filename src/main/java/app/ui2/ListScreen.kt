@file:JvmName("ListScreenKt")

package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.i18n.translate
import strings.StringResources

/** A screen listing [items] as their texts, with a button that closes it ([onClose]). */
@Composable
fun ListScreen(strings: StringResources, onClose: () -> Any?, items: List<Any?>) {
    Column {
        TextButton(onClick = { onClose() }) { Text(translate(strings, "close.button")) }
        items.forEach { item -> Text(item.toString(), Modifier.padding(16.dp)) }
    }
}
