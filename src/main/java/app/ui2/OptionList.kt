@file:JvmName("OptionListKt")

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** [options] as their texts; a tap on one calls [onSelect] with it and then [onDismiss]. */
@Composable
fun OptionList(options: List<Any?>, onSelect: (Any?) -> Any?, onDismiss: () -> Any?) {
    Column {
        options.forEach { option ->
            Text(option.toString(), Modifier.clickable { onSelect(option); onDismiss() }.padding(16.dp))
        }
    }
}
