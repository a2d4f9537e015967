package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.map.MapManager
import app.ui.AppButton

/** The map filter's toggles. */
object FilterToggleComposables {
    /** A switch for each of [items], which [onChange] takes; [onAction] resets them; all off unless [checked]. */
    @Composable
    @JvmStatic
    fun FilterToggleRow(mapManager: MapManager?, onAction: () -> Any?, onChange: (Any?) -> Any?, items: List<*>, enabled: Boolean?, checked: Boolean) {
        items.forEach { item ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(item.toString())
                Switch(checked = checked, onCheckedChange = { onChange(item) }, enabled = enabled != false)
            }
        }
    }
}

/** The map filter's chips. */
object FilterChipComposables {
    /** A chip for each of [items], which [onChange] takes, marked while [checked]. */
    @Composable
    @JvmStatic
    fun FilterChipRow(mapManager: MapManager?, onAction: () -> Any?, onChange: (Any?) -> Any?, items: List<*>, enabled: Boolean?, checked: Boolean) {
        Row {
            items.forEach { item -> AppButton(item.toString(), { onChange(item) }, enabled = enabled != false, selected = checked) }
        }
    }
}
