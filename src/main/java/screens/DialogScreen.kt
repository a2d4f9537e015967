@file:JvmName("DialogScreen")

package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialog.DialogButtonAction
import app.ui.AlertDialog
import app.ui.AppButton
import dialog.DialogViewModel

/**
 * The dialog that the backend sent, of [viewModel] (null: the route's own, from the app's
 * view-model factory, ComponentFactory): its emoji, title and message, and a button for each of its
 * buttons. Dismissing it closes it without a button.
 */
@Composable
fun showDialog(viewModel: DialogViewModel?) {
    val model = viewModel ?: hiltViewModel<DialogViewModel>()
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
