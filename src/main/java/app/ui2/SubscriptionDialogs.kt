package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.support.ui.TextItem
import app.ui.AlertDialog
import app.ui.locals.LocalLocalization
import strings.localizedString

// The subscriptions screen's dialogs, called with the caller's composer as SubscriptionScreens calls them.

/** The plan was bought: a dialog that [onDismiss] closes. */
object PurchaseSuccessDialog {
    @JvmStatic
    fun show(modifier: Modifier?, onDismiss: () -> Any?, composer: Composer, changed: Int) =
        dialog("payment.success", null, onDismiss, composer, changed)
}

/** The areas a plan is valid in ([items]), in a dialog that [onDismiss] closes. */
object ValidInDialog {
    @JvmStatic
    fun show(modifier: Modifier?, onDismiss: () -> Any?, items: List<TextItem>, composer: Composer, changed: Int) =
        dialog("subscription.valid.in", items, onDismiss, composer, changed)
}

/** The vehicles a plan is valid for ([items]), in a dialog that [onDismiss] closes. */
object ValidForDialog {
    @JvmStatic
    fun show(modifier: Modifier?, onDismiss: () -> Any?, items: List<TextItem>, composer: Composer, changed: Int) =
        dialog("subscription.valid.for", items, onDismiss, composer, changed)
}

private fun dialog(titleKey: String, items: List<TextItem>?, onDismiss: () -> Any?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        val strings = LocalLocalization.current
        AlertDialog(
            onDismissRequest = { onDismiss() },
            title = localizedString(strings, titleKey),
            message = items?.joinToString("\n") { it.text },
            confirmText = localizedString(strings, "alert.ok"),
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}
