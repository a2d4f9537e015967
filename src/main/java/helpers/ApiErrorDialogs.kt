package helpers

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.ui.AlertDialog
import strings.StringResources
import strings.localizedString
import tormevan.core.data.DialogIcon
import tormevan.core.ui.screens.apierror.DialogArgs

/** The dialog that apiErrorRoute shows. */
object ApiErrorDialogs {
    /**
     * The dialog of [args] (see DialogArgs), its texts looked up in [strings]; the OK button shows
     * [okTextKey] where the args give no text of their own. A button calls [onClose] with its
     * result code; back or a tap outside, where the args allow them, call it with null.
     */
    @Composable
    @JvmStatic
    fun ApiErrorDialog(
        args: DialogArgs,
        strings: StringResources,
        onClose: (String?) -> Unit,
        okTextKey: String = "alert.ok",
    ) {
        fun texts(vararg keys: String?): String? =
            keys.filterNotNull().map { localizedString(strings, it) }.ifEmpty { null }?.joinToString("\n")
        val icon = args.icon
        AlertDialog(
            onDismissRequest = { onClose(null) },
            emoji = (icon as? DialogIcon.EmojiDialogIcon)?.text,
            image = (icon as? DialogIcon.ResDialogIcon)?.let { painterResource(it.resId) },
            title = texts(args.titleKey, args.title),
            message = texts(args.messageKey, args.message),
            dismissText = texts(args.cancelText),
            onDismiss = { onClose(args.cancelCode) },
            confirmText = texts(args.okText ?: okTextKey),
            onConfirm = { onClose(args.okCode) },
            properties = DialogProperties(dismissOnBackPress = args.cancelable, dismissOnClickOutside = args.cancelable),
            iconSize = (icon as? DialogIcon.EmojiDialogIcon)?.size?.dp,
        )
    }
}
