package bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.screens.PaymentCardAddedViewModel
import app.ui.ResultDialog
import strings.localizedString

/** The dialog that says a card was added; its button goes on to where the card was added for. */
object ScreenContent {
    /** The dialog of viewModel, or, without one, of the view model of the dialog's own entry. */
    @JvmStatic
    @Composable
    fun render(viewModel: PaymentCardAddedViewModel?) {
        // The dialog's own comes from the app's view-model factory (ComponentFactory).
        val model = viewModel ?: hiltViewModel<PaymentCardAddedViewModel>()
        val strings by model.localizationRepository.translations().collectAsState()
        ResultDialog(
            emoji = "\ud83d\udcb3",
            message = localizedString(strings, "payment.card.added"),
            confirmText = localizedString(strings, "alert.ok"),
            onConfirm = { model.navigateToResult() },
        )
    }
}
