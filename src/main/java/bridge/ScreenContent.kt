package bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.screens.PaymentCardAddedViewModel
import app.ui.ResultDialog
import strings.localizedString
import tormevan.app.RiderApp

/** The dialog that says a card was added; its button goes on to where the card was added for. */
object ScreenContent {
    /** The dialog of viewModel, or, without one, of the view model of the dialog's own entry. */
    @JvmStatic
    @Composable
    fun render(viewModel: PaymentCardAddedViewModel?) {
        val component = (LocalContext.current.applicationContext as RiderApp).component
        val model = viewModel ?: viewModel(
            factory = viewModelFactory {
                initializer {
                    PaymentCardAddedViewModel(component.navigatorProvider.get(), component.localStorageProvider.get(), createSavedStateHandle())
                }
            },
        )
        val strings by model.localizationRepository.translations().collectAsState()
        ResultDialog(
            emoji = "\ud83d\udcb3",
            message = localizedString(strings, "payment.card.added"),
            confirmText = localizedString(strings, "alert.ok"),
            onConfirm = { model.navigateToResult() },
        )
    }
}
