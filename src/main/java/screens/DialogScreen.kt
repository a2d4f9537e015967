@file:JvmName("DialogScreen")

package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dialog.DialogButtonAction
import app.ui.AlertDialog
import app.ui.AppButton
import dialog.DialogViewModel
import tormevan.app.RiderApp

/**
 * The dialog that the backend sent, of [viewModel] (null: the route's own, made as the
 * view-model factory makes it): its emoji, title and message, and a button for each of its
 * buttons. Dismissing it closes it without a button.
 */
@Composable
fun showDialog(viewModel: DialogViewModel?) {
    val component = (LocalContext.current.applicationContext as RiderApp).component
    val model = viewModel ?: viewModel { DialogViewModel(createSavedStateHandle(), component.navigatorProvider.get()) }
    val args = model.args
    val dismiss = DialogButtonAction(model, null)
    AlertDialog(
        onDismissRequest = { dismiss.invoke() },
        emoji = args.emoji,
        title = args.title,
        message = args.message,
        content = {
            Column(Modifier.fillMaxWidth()) {
                for (button in args.buttons) {
                    val action = DialogButtonAction(button, model, 0)
                    AppButton(button.text, { action.invoke() }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
                }
            }
        },
    )
}
