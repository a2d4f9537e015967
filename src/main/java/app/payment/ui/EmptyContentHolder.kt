package app.payment.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import app.payments.PaymentViewModels
import app.payments.rememberPaymentViewModel
import app.renlalor.LoadingIndicator
import app.theme.ColorTokens
import app.ui.AppButton
import app.ui.SettingsText
import app.ui.TopBar
import app.ui.locals.LocalLocalization
import strings.localizedString

/**
 * The content of corporateAccountsRoute: the rider's corporate account, its fields and payment
 * method, with editing and deleting it.
 */
object EmptyContentHolder {
    @JvmField
    val emptyContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val viewModel = rememberPaymentViewModel(entry) { component, handle -> PaymentViewModels.corporateAccounts(component, handle) }
        // The account may have changed on the screens this one opened.
        LaunchedEffect(viewModel) { viewModel.reload() }
        val strings = LocalLocalization.current
        val account by viewModel.account.collectAsState()
        Column {
            TopBar(localizedString(strings, "corporate.account.title"), { viewModel.onBackClick() })
            val current = account
            if (current == null) {
                LoadingIndicator()
            } else {
                Column(Modifier.padding(horizontal = 24.dp)) {
                    for (field in current.fields) {
                        SettingsText(field.label, color = ColorTokens.secondaryText, fontSize = 12.sp)
                        SettingsText(field.value, color = ColorTokens.Title, fontSize = 16.sp)
                        Spacer(Modifier.height(8.dp))
                    }
                    current.paymentMethod?.let { SettingsText(it.name, color = ColorTokens.Title, fontSize = 16.sp) }
                    Spacer(Modifier.height(16.dp))
                    AppButton(localizedString(strings, "corporate.account.edit"), { viewModel.onEditClick() }, Modifier.fillMaxWidth())
                    Spacer(Modifier.height(8.dp))
                    AppButton(localizedString(strings, "corporate.account.delete"), { viewModel.onDeleteClick() }, Modifier.fillMaxWidth())
                }
            }
        }
    }
}
