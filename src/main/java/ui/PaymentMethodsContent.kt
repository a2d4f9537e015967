package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.SettingsText
import localization.StringResources
import payment2.SelectedPaymentMethod
import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.PaymentMethod
import ui.widgets.ListRow

/**
 * The payment methods screen's list: the notice, if any, which a tap dismisses; the saved
 * methods, the selected one marked (with progress while its selection is pending); then the ways
 * of adding one, which a tap picks while nothing loads or saves.
 */
@Composable
fun PaymentMethodsContent(
    paymentMethods: List<PaymentMethod>,
    selected: SelectedPaymentMethod?,
    availableMethods: List<AddPaymentMethod>,
    onSelectMethod: (AddPaymentMethod) -> Unit,
    strings: StringResources,
    onDeleteMethod: (AddPaymentMethod) -> Unit,
    methods: List<AddPaymentMethod>,
    onRetry: (String) -> Unit,
    title: String,
    isPayMode: Boolean,
    isSavingCard: Boolean,
    notice: String?,
    onDismiss: (String) -> Unit,
    isLoading: Boolean,
) {
    Column {
        if (notice != null) {
            ListRow(notice, { onDismiss(notice) }) {}
        }
        for (method in paymentMethods) {
            ListRow(method.title, {}) {
                if (selected?.id == method.id) {
                    if (selected.loading) {
                        CircularProgressIndicator(Modifier.padding(4.dp))
                    } else {
                        SettingsText("✓")
                    }
                }
            }
        }
        for (method in availableMethods) {
            ListRow(method.name, { if (!isLoading && !isSavingCard) onSelectMethod(method) }) {}
        }
    }
}

/**
 * Stripe's setup of the card sheet on [activity]. Stripe is not here, so no card is being saved:
 * it says so once through [onSaveCard].
 */
@Composable
fun StripeSetup(
    activity: A1.m_2,
    title: String,
    url: String?,
    allowedCountryCode: String,
    expiringCardMessage: String?,
    onAddCard: (String) -> Unit,
    onRemoveCard: (String) -> Unit,
    onSelectPressed: () -> Unit,
    onCancel: () -> Unit,
    onSaveCard: (Boolean) -> Unit,
    onConfirm: () -> Unit,
) {
    LaunchedEffect(activity) {
        onSaveCard(false)
    }
}
