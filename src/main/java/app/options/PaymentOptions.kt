package app.options

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.paymentsheet.OptionItem
import app.ui2.ItemLabel
import kotlinx.coroutines.flow.StateFlow

/** What a saved option lets the rider do now: nothing, change it, or remove it. */
enum class EditState { None, Modifiable, Removable }

/** The row's state: its options, the one selected, whether it takes taps and whether it is being edited. */
class PaymentOptionsState(
    val items: List<OptionItem>,
    val selectedItem: OptionItem?,
    val isEnabled: Boolean,
    val isEditing: Boolean,
)

/** What runs the payment options' row. */
interface PaymentOptionsInteractor {
    val state: StateFlow<PaymentOptionsState>

    fun onAddClicked()

    fun onItemSelected(item: Any)

    fun onRemoveItem(item: Any)

    fun onModifyItem(item: Any)
}

/**
 * One option of the row, [width] dp wide: its icon, its label (after [labelIcon]), selected or
 * not; a tap selects it when it is enabled and clickable. While it can be changed or removed, a
 * button under it does that.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun PaymentOption(
    width: Float,
    isSelected: Boolean,
    editState: EditState,
    isEnabled: Boolean,
    iconRes: Int,
    modifier: Modifier,
    labelText: String,
    description: String,
    onItemSelectedListener: () -> Unit,
    isClickable: Boolean = true,
    iconTint: Color? = null,
    labelIcon: Int? = null,
    label: ItemLabel? = null,
    onModifyListener: () -> Unit = {},
    onRemoveListener: () -> Unit = {},
    modifyAccessibilityLabel: String = "",
    removeAccessibilityLabel: String = "",
) {
    Column(
        modifier
            .width(width.dp)
            .selectable(selected = isSelected, enabled = isEnabled && isClickable, onClick = onItemSelectedListener)
            .semantics { contentDescription = description },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painterResource(iconRes), null, colorFilter = iconTint?.let { ColorFilter.tint(it) })
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (labelIcon != null) Icon(painterResource(labelIcon), null)
            Text(labelText)
        }
        when (editState) {
            EditState.Modifiable -> TextButton(onClick = onModifyListener) { Text(modifyAccessibilityLabel) }
            EditState.Removable -> TextButton(onClick = onRemoveListener) { Text(removeAccessibilityLabel) }
            EditState.None -> Unit
        }
    }
}
