/*
 * Passes two dialog call sites on to the app's AlertDialog. ConfirmationDialog takes callbacks
 * that return a value and wraps each one, so AlertDialog gets lambdas that return Unit.
 * ShowAlertDialogContent forwards only a title, a message and one confirm button.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

/** [AlertDialog] under the name that the account screen gives it, where it asks to confirm. */
object Dialogs {
    /**
     * When onConfirm is left out it is onDismissRequest, so confirming only runs the dismiss
     * request; texts, styles and sizes that are left out go on as null.
     */
    @Composable
    @JvmStatic
    @JvmName("ConfirmationDialog")
    fun ConfirmationDialog(
        onDismissRequest: () -> Any?,
        emoji: String? = null,
        image: Painter? = null,
        title: String? = null,
        titleColor: Color = Color.Unspecified,
        message: String? = null,
        messageColor: Color = Color.Unspecified,
        content: (@Composable () -> Unit)? = null,
        dismissText: String? = null,
        onDismiss: (() -> Any?)? = null,
        confirmText: String? = null,
        onConfirm: () -> Any? = onDismissRequest,
        confirmColor: Color = Color.Unspecified,
        isLoading: Boolean = false,
        confirmEnabled: Boolean = true,
        modifier: Modifier = Modifier,
        properties: DialogProperties = DialogProperties(),
        titleStyle: TextStyle? = null,
        messageStyle: TextStyle? = null,
        shape: Shape? = null,
        contentPadding: PaddingValues? = null,
        backgroundColor: Color = Color.Unspecified,
        iconSize: Dp? = null,
    ) {
        // The arguments are positional, so their order must match AlertDialog's parameters. Each
        // callback is wrapped to drop its result, and a null onDismiss stays null rather than
        // becoming an empty lambda.
        AlertDialog(
            { onDismissRequest() }, emoji, image, title, titleColor, message, messageColor, content, dismissText,
            onDismiss?.let { dismiss -> { dismiss() } }, confirmText, { onConfirm() }, confirmColor, isLoading, confirmEnabled, modifier, properties, titleStyle,
            messageStyle, shape, contentPadding, backgroundColor, iconSize,
        )
    }
}

/** The alert that ShowAlertDialog shows: [title] over [message], and a button showing [confirmText]. */
object AlertDialogs {
    @Composable
    fun ShowAlertDialogContent(
        onDismiss: () -> Unit,
        title: String,
        message: String,
        confirmText: String,
        onConfirm: () -> Unit,
    ) {
        // Every other AlertDialog parameter keeps AlertDialog's own default.
        AlertDialog(onDismissRequest = onDismiss, title = title, message = message, confirmText = confirmText, onConfirm = onConfirm)
    }
}
