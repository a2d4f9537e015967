package app.payment.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.compose.bridge.RenlaLorScreens
import app.renlalor.LoadingIndicator
import app.ui.TopBar
import app.ui.locals.LocalLocalization
import strings.localizedString

/**
 * The content of corporateAccountsRoute: the rider's company accounts (RenlaLorScreens), each
 * opening its form, and Edit.
 */
object EmptyContentHolder {
    @JvmField
    val emptyContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        // The view model comes from the app's view-model factory (ComponentFactory).
        val viewModel = hiltViewModel<CorporateAccountsViewModel>(entry)
        // The accounts may have changed on the screens this one opened.
        LaunchedEffect(viewModel) { viewModel.reload() }
        val strings = LocalLocalization.current
        val accounts by viewModel.accounts.collectAsState()
        val current = accounts
        if (current == null) {
            Column {
                TopBar(localizedString(strings, "corporate.account.title"), { viewModel.onBackClick() })
                LoadingIndicator()
            }
        } else {
            RenlaLorScreens.CorporateAccountsContent(
                strings, { viewModel.onBackClick() }, current, { viewModel.onAccountClick(it) }, { viewModel.onEditClick() }, currentComposer, 0,
            )
        }
    }
}
