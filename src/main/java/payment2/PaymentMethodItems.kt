package payment2

import androidx.compose.runtime.Composable
import tormevan.rider.data.payment.PaymentMethod

/**
 * A saved payment method's row on the payment methods screen: tapping it chooses it, swiping a
 * card away removes it (while deleting is enabled). While a choice is under way the rows wait, and
 * the method being chosen shows progress.
 */
@Composable
fun PaymentMethodItem(
    paymentMethod: PaymentMethod,
    onPaymentMethodClick: (PaymentMethod) -> Unit,
    isDeleteEnabled: Boolean,
    isDefaultBusyOrPreview: SelectedPaymentMethod2?,
    canGoBack: Boolean,
    status: String,
    onDeleteClick: (String) -> Unit,
    deleteAccessibilityLabel: String,
    showCorporateCards: Boolean,
) {
    PaymentMethodItem(
        method = paymentMethod,
        onRemove = { if (isDeleteEnabled) onDeleteClick(it.id) },
        isDefault = isDeleteEnabled,
        selected = isDefaultBusyOrPreview,
        checkInProgress = isDefaultBusyOrPreview?.loading == true,
        status = status,
        onSelect = onPaymentMethodClick,
        subtitle = deleteAccessibilityLabel,
        isCompact = false,
    ).invoke()
}
