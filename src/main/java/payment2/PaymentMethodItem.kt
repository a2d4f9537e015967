/*
 * Renders one payment method as a swipeable or plain list item, and only card methods get
 * swipe-to-remove. For cards, the dismiss state's confirm callback calls onRemove and accepts the
 * change. Whenever isDefault changes to true, DefaultDispatchWork animates the swipe back to its
 * default position. The checked and enabled flags come from selected, checkInProgress and status.
 * The row content is drawn by PaymentMethodRow inside PaymentListItem.
 */
package payment2

import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import components.SwipeConfig
import tormevan.rider.data.payment.PaymentMethod
import widgets.PaymentListItem

@OptIn(ExperimentalMaterialApi::class)
class PaymentMethodItem(
    private val method: PaymentMethod,
    private val onRemove: (PaymentMethod) -> Unit,
    private val isDefault: Boolean,
    private val selected: SelectedPaymentMethod?,
    private val checkInProgress: Boolean,
    private val status: String,
    private val onSelect: (PaymentMethod) -> Unit,
    private val subtitle: String,
    private val isCompact: Boolean,
) {
    @Composable
    operator fun invoke() {
        val isCard = method.isCard
        val swipeConfig = if (isCard) {
            val removeAction = remember(onRemove, method) {
                { _: DismissValue ->
                    onRemove(method)
                    // Returning true lets the dismiss state accept a swipe to any value, so every
                    // swipe also triggers removal.
                    true
                }
            }
            val dismissState = rememberDismissState(confirmStateChange = removeAction)
            LaunchedEffect(isDefault) {
                DefaultDispatchWork(isDefault, dismissState).invoke()
            }
            SwipeConfig(dismissState) {
                Text(text = subtitle)
            }
        } else {
            null
        }
        val isChecked = remember(method.id, selected) {
            selected != null && selected.id == method.id && selected.loading
        }
        val isEnabled = remember(checkInProgress, selected?.loading, status) {
            if (checkInProgress) {
                // For example, with a check in progress, a status of "card-in-progress" disables
                // the item, and so does a selected method that is still loading.
                !status.endsWith("-in-progress") && (selected == null || !selected.loading)
            } else {
                true
            }
        }
        val selectAction = remember(onSelect, method) { { onSelect(method) } }
        PaymentListItem(selectAction, isEnabled, isChecked, swipeConfig) {
            // PaymentMethodRow takes (method, isLoading, isDisabled, isRemovable, selected), so
            // isChecked, checkInProgress and isCompact land in those positions.
            PaymentMethodRow(method, isChecked, checkInProgress, isCompact, selected).invoke(this)
        }
    }
}
