/*
 * Builds two wallet views: a success dialog that fills an amount into a localized message, and the
 * content of a wallet box. The box shows what is due, the payment buttons, the top-up buttons and
 * the auto top-up panel. Both views read their texts by key from the StringRes they are given. The
 * box works out one busy flag from the WalletState's name and disables each of its buttons with
 * it.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.WalletInfo
import app.strings.StringRes
import app.theme.ColorTokens
import strings.localizedString

/** Confirms a payment that added amount to the balance. */
@Composable
fun PaymentSuccessDialog(strings: StringRes, amount: String, onDismiss: () -> Unit) {
    // The message is the localized "wallet.payment.success" template with the amount filled in by
    // ShareTextFormatter, and the OK button dismisses the dialog.
    ResultDialog(
        emoji = "\ud83d\ude0e",
        message = ShareTextFormatter.format(localizedString(strings, "wallet.payment.success"), amount),
        confirmText = localizedString(strings, "alert.ok"),
        onConfirm = onDismiss,
    )
}

/**
 * The wallet of a payment that is due: what is due (cost, by dueDate or until endDate), the ways to
 * pay it, adding balance, and auto top-up. The buttons wait while the wallet is busy.
 */
@Composable
fun AutoTopUpBoxContent(
    strings: StringRes,
    onBackNav: () -> Unit,
    wallet: WalletInfo,
    amount: Long?,
    endDate: String,
    cost: String,
    autoTopUpEnabled: Boolean,
    selectedAmount: String,
    state: WalletState,
    onCardPayment: () -> Unit,
    onPaypal: () -> Unit,
    showTopUp: Boolean,
    onOpenPrices: () -> Unit,
    onOther: () -> Unit,
    onOpenTopUp: () -> Unit,
    autoTopUpError: Boolean?,
    onAutoTopUpChange: (Boolean) -> Unit,
    autoTopUpAmount: String,
    autoTopUpLimit: String,
    dueDate: String,
) {
    // busy is true for any state whose name ends in "InProgress", such as AutoTopUpInProgress, so
    // a new state named that way disables these buttons without changes here.
    val busy = state.name.endsWith("InProgress")
    Column {
        // The bar's title is the wallet's own label, and its back button calls onBackNav.
        TopBar(wallet.label, onBackNav)
        Column(Modifier.padding(horizontal = 24.dp)) {
            // The due block shows only for a positive amount, so a null or zero amount hides the
            // cost, the date and all three payment buttons.
            if (amount != null && amount > 0) {
                SettingsText(cost, color = ColorTokens.Title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                // An empty dueDate falls back to endDate, so exactly one of the two dates is
                // shown.
                SettingsText(dueDate.ifEmpty { endDate }, color = ColorTokens.secondaryText, fontSize = 12.sp)
                Spacer(Modifier.height(12.dp))
                AppButton(localizedString(strings, "wallet.payment.method"), onCardPayment, Modifier.fillMaxWidth(), enabled = !busy)
                Spacer(Modifier.height(8.dp))
                AppButton(localizedString(strings, "wallet.pay.debt"), onPaypal, Modifier.fillMaxWidth(), enabled = !busy)
                Spacer(Modifier.height(8.dp))
                AppButton(localizedString(strings, "wallet.add.card"), onOther, Modifier.fillMaxWidth(), enabled = !busy)
            }
            // The top-up buttons depend only on showTopUp, so they can show even when nothing is
            // due.
            if (showTopUp) {
                Spacer(Modifier.height(8.dp))
                // The subtitle is selectedAmount, or no subtitle at all when that text is empty.
                AppButton(
                    text = localizedString(strings, "wallet.add.balance"),
                    onClick = onOpenTopUp,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !busy,
                    subtitle = selectedAmount.ifEmpty { null },
                )
                Spacer(Modifier.height(8.dp))
                AppButton(localizedString(strings, "wallet.topup.title"), onOpenPrices, Modifier.fillMaxWidth(), enabled = !busy)
            }
        }
        // The panel gets autoTopUpError != true, so both null and false count as no error, and its
        // progress flag is true only in AutoTopUpInProgress.
        AutoTopUpComponents.AutoTopUpPanel(
            strings,
            autoTopUpEnabled,
            onAutoTopUpChange,
            autoTopUpError != true,
            state == WalletState.AutoTopUpInProgress,
            autoTopUpAmount,
            autoTopUpLimit,
        )
    }
}
