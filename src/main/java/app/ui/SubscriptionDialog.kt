package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A dialog of a subscription: [title] over its [items], one a line, and the confirm button. */
@Composable
fun SubscriptionDialog(
    onDismissRequest: () -> Unit,
    title: String,
    items: List<Any>,
    confirmText: String,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { SettingsText(title, fontWeight = FontWeight.Bold) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                items.forEach { SettingsText(it.toString()) }
            }
        },
        confirmButton = { TextButton(onClick = onConfirm) { SettingsText(confirmText) } },
    )
}

/** The subscription's dialog, under the names of its button. */
@Composable
fun InfoDialog(onDismiss: () -> Unit, title: String, items: List<Any>, buttonLabel: String, onButtonClick: () -> Unit) {
    SubscriptionDialog(onDismiss, title, items, buttonLabel, onButtonClick)
}
