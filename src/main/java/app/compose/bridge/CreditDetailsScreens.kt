/*
 * Builds two screens. The first is a credit-details form whose header row can add the card-scan
 * entry, followed by one section holding the details' card field. The second is a success dialog
 * whose texts come from the view model's localization repository.
 */
package app.compose.bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import app.localization.localizedString
import app.payment3.PaymentViewModel
import app.ui.ResultDialog

@Composable
fun CreditDetailsContent(enabled: Boolean, details: Sd.c0_2, selected: Set<address.L_2>, onSelect: address.L_2) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        l1.c_2.a(
            stringResource(2132018201),
            Modifier.semantics(mergeDescendants = true, properties = Sd.a0_2.q),
        )
        // The classpath is probed only when details.b is true. Any Exception from Class.forName,
        // such as ClassNotFoundException, leaves the scan entry out.
        if (details.b) {
            // Card scanning is only offered when the scanner module is on the classpath
            val scanAvailable = try {
                Class.forName("com.stripe.android.stripecardscan.cardscan.CardScanSheet")
                true
            } catch (e: Exception) {
                false
            }
            if (scanAvailable) {
                CardScanEntry(enabled, Sd.e0_2(details))
            }
        }
    }

    // The section gets a fixed identifier from "credit_details" and wraps the single card field
    // together with that field's c value, each in a one-element list.
    val sectionId = address.L_2.Companion.a("credit_details")
    val cardField = details.a
    val cardFields = listOf(cardField)
    val cardControllers = listOf(cardField.c)
    y5.j_2.a(
        enabled,
        address.D0_2(sectionId, cardFields, io.sentry.W0_2(null, cardControllers)),
        selected,
        onSelect,
        0,
        0,
    )
}

@Composable
fun PaymentSuccessScreen(viewModel: PaymentViewModel = hiltViewModel()) {
    // Collecting translations as state recomposes the dialog each time the repository emits new
    // translations.
    val translations by viewModel.localizationRepository.translations().collectAsState()
    val successText = localizedString(translations, "payment.success")
    val okText = localizedString(translations, "alert.ok")
    // A null message argument falls back to the localized success text.
    val message = viewModel.arguments.message ?: successText
    ResultDialog(
        emoji = "\ud83d\ude0e",
        message = message,
        confirmText = okText,
        onConfirm = viewModel::onPositiveButtonClick,
    )
}
