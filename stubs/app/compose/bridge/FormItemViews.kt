// Stand-ins for Stripe's form element views as the copied form list (ItemListScreens) calls them: texts, the save-for-later check, headers, the mandate, a group of fields and a bank's field; Stripe is not served.
package app.compose.bridge

import address.AddressItem
import address.AddressState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import form.EditableItem
import form.ReadOnlyItem
import form.StatefulItem
import form.StaticItem

@Composable
fun ItemText(item: AddressItem.Text) {
    Text(item.text)
}

/** The save-for-later check: its box and label. */
@Composable
fun ItemOther(enabled: Boolean, item: AddressItem.Other) {
    val checked = item.checked.collectAsState()
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked.value, onCheckedChange = { item.checked.value = it }, enabled = enabled)
        Text(item.label)
    }
}

@Composable
@Suppress("UNUSED_PARAMETER")
fun EditableItemView(enabled: Boolean, item: EditableItem) {
    Text(item.text)
}

@Composable
fun StaticItemView(item: StaticItem) {
    Text(item.merchantName)
}

/** A provider's header: nothing of its own to show. */
@Composable
fun FixedItemView() {
}

@Composable
fun ReadOnlyItemView(item: ReadOnlyItem) {
    Text(item.text)
}

/** The group's fields, drawn by the form list. */
@Composable
fun GroupItemView(enabled: Boolean, items: List<AddressItem>, hidden: Set<String>, lastField: AddressState) {
    renderItemList(hidden, enabled, items, lastField, Modifier)
}

/** The field and, under it, the name that its value resolves to. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun StatefulItemView(enabled: Boolean, item: StatefulItem, lastField: AddressState) {
    val value = item.value.collectAsState()
    Column {
        OutlinedTextField(value = value.value, onValueChange = { item.value.value = it }, enabled = enabled, label = { Text(item.label) })
        item.resolve(value.value)?.let { Text(it) }
    }
}
