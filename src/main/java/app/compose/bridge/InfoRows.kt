/*
 * Draws one horizontal row that pairs a label with its value. The row comes either from an
 * ItemInfo's title, in which case it can be tapped, or from a plain label with an optional leading
 * icon. Both kinds use 16dp padding, centre their children vertically and keep an 8dp gap before
 * the value.
 */
package app.compose.bridge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import items.ItemInfo

/** Rows of a label and its value. */
object InfoRows {
    /** [info]'s title and [value]; a tap calls [onClick]. */
    @Composable
    @JvmStatic
    fun ItemRow(info: ItemInfo, onClick: () -> Any?, value: String) {
        // The clickable modifier comes before the padding, so the whole padded area takes the tap.
        // The result of onClick is ignored.
        Row(Modifier.clickable { onClick() }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(info.title)
            Spacer(Modifier.width(8.dp))
            Text(value)
        }
    }

    /** [label] after its icon ([iconRes], none when null) and [value]. */
    @Composable
    @JvmStatic
    fun TextRow(label: String, iconRes: Int?, value: String) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // When iconRes is null, the row starts directly with the label. The icon has no
            // content description.
            if (iconRes != null) Icon(painterResource(iconRes), null)
            Text(label)
            Spacer(Modifier.width(8.dp))
            Text(value)
        }
    }
}
