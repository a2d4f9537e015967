/*
 * Renders a vertical list of form items, skipping any whose id is in the handled set and choosing
 * a view for each remaining item by its runtime type. renderItemScreen reads four state holders
 * through collectAsState and passes their current values to renderItemList, which does the layout.
 * The abstract class only declares a dispatch hook taking a PaymentMethodStore for subclasses to
 * supply.
 */
package app.compose.bridge

import address.AddressField
import address.AddressItem
import address.AddressState
import address.InputItem
import app.ui.collectAsState
import app.ui2.PaymentMethodStore
import fields.ItemField
import form.EditableItem
import form.FixedItem
import form.GroupItem
import form.HiddenItem
import form.ReadOnlyItem
import form.StatefulItem
import form.StaticItem
import inputs.InputItemView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import picker.PickItemView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Subclasses implement dispatch; nothing in this file calls it.
 */
abstract class ItemListScreens { abstract fun dispatch(action: PaymentMethodStore) }

@Composable
fun renderItemList(
    handled:    Set<String>,
    showFields: Boolean,
    fields:     List<AddressItem>,
    addrState:  AddressState,
    modifier:   Modifier
) {
    // The column fills the width of whatever modifier the caller passes in, so callers can add
    // padding or other constraints without losing full width.
    Column(modifier = modifier.fillMaxWidth()) {
        // Items render in list order; the index is ignored, so two items with the same id both
        // render unless that id is handled.
        fields.forEachIndexed { _, spec ->
            // Items whose id is already handled elsewhere are skipped
            if (spec.id() !in handled) {
                // The first matching branch wins, so AddressField is tested before the AddressItem
                // subtypes, and a type matching several branches takes the earlier one.
                when (spec) {
                    is AddressField ->
                        ItemField(showFields, spec, handled, addrState, 0, 0)
                    is AddressItem.Pick ->
                        PickItemView(element = spec.element, enabled = showFields)
                    is AddressItem.Text ->
                        ItemText(spec)
                    is AddressItem.Other ->
                        ItemOther(showFields, spec)
                    is EditableItem ->
                        EditableItemView(showFields, spec)
                    is StaticItem ->
                        StaticItemView(spec)
                    is FixedItem ->
                        FixedItemView()
                    is ReadOnlyItem ->
                        ReadOnlyItemView(spec)
                    is GroupItem ->
                        GroupItemView(showFields, spec.items, handled, addrState)
                    is StatefulItem ->
                        StatefulItemView(showFields, spec, addrState)
                    is InputItem ->
                        InputItemView(showFields, spec, null, null, null, 0f, 0f, null, null, null)
                    // Hidden and unrecognised items render nothing
                    is HiddenItem -> Unit
                    else -> Unit
                }
            }
        }
    }
}

/**
 * Callers supply flows instead of plain values.
 */
@Composable
fun renderItemScreen(
    handledHolder:    StateFlow<Set<String>>,
    showFieldsHolder: StateFlow<Boolean>,
    fieldsHolder:     MutableStateFlow<List<AddressItem>>,
    addrHolder:       StateFlow<AddressState>,
    modifier:         Modifier
) {
    val handled    = handledHolder.collectAsState()
    val showFields = showFieldsHolder.collectAsState()
    val fields     = fieldsHolder.collectAsState()
    val addrState  = addrHolder.collectAsState()
    // Each holder's value is read at this call and passed on.
    renderItemList(handled.value, showFields.value, fields.value, addrState.value, modifier)
}
