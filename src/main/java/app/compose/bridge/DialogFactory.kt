package app.compose.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavOptions
import app.navigation2.NavCommand
import app.navigation2.Navigator
import app.navigation2.RouteArguments
import app.ui.AlertDialog
import labels.LabeledParcelable
import labels.PlainText
import labels.StringResource
import tormevan.core.ui.screens.apierror.DialogArgs

/**
 * Opens the app's dialog (apiErrorRoute, see DialogArgs), under the names its callers give the
 * command; and makes the texts of the payment forms.
 */
object DialogFactory {
    /** The dialog's route, registered on the root graph. */
    const val ROUTE = "apiErrorRoute/{argumentPlaceholder}"

    /**
     * The command that opens the dialog with [args], with [navOptions]; where none are given,
     * [singleTop] keeps a second copy of the dialog off its own top.
     */
    @JvmStatic
    fun create(args: DialogArgs, navOptions: NavOptions? = null, singleTop: Boolean = false): NavCommand =
        NavCommand(RouteArguments.fill(ROUTE, args), navOptions ?: if (singleTop) RouteArguments.singleTop else null, null)

    /**
     * [create] as Java callers write it, leaving arguments to their defaults: bit 1 of [mask]
     * stands for [navOptions] and bit 2 for [singleTop]; a set bit takes the default.
     */
    @JvmStatic
    fun create(args: DialogArgs, navOptions: NavOptions?, singleTop: Boolean, mask: Int): NavCommand =
        create(args, if (mask and 2 != 0) null else navOptions, if (mask and 4 != 0) false else singleTop)

    /** [create] with the options that the dialog opens with, under the name the fleet screen gives them. */
    @JvmStatic
    fun create(args: DialogArgs, onDismissRequest: NavOptions?): NavCommand = create(args, onDismissRequest, false)

    @JvmStatic
    fun createRoute(args: DialogArgs): NavCommand = create(args)

    @JvmStatic
    fun createRoute(args: DialogArgs, navOptions: NavOptions?, singleTop: Boolean, mask: Int): NavCommand =
        create(args, navOptions, singleTop, mask)

    @JvmStatic
    fun dialogRoute(args: DialogArgs, navOptions: NavOptions?, singleTop: Boolean, mask: Int): NavCommand =
        create(args, navOptions, singleTop, mask)

    @JvmStatic
    fun dialogDestination(args: DialogArgs, navOptions: NavOptions?, singleTop: Boolean, mask: Int): NavCommand =
        create(args, navOptions, singleTop, mask)

    @JvmStatic
    fun apiErrorDialog(args: DialogArgs, navOptions: NavOptions?, singleTop: Boolean, mask: Int): NavCommand =
        create(args, navOptions, singleTop, mask)

    @JvmStatic
    fun dialogCommand(args: DialogArgs): NavCommand = create(args)

    /** Opens the dialog with [title] over [message], through [navigator]. */
    @JvmStatic
    fun show(navigator: Navigator, message: String?, title: String?) {
        navigator.dispatchCommand(create(DialogArgs(title = title, message = message)))
    }

    /** The text [id] of the app's resources. */
    @JvmStatic
    fun fromResource(id: Int): StringResource = StringResource(id)

    @JvmStatic
    fun text(id: Int): StringResource = fromResource(id)

    @JvmStatic
    fun message(id: Int): StringResource = fromResource(id)

    /** [text] as it is. */
    @JvmStatic
    fun fromText(text: String): LabeledParcelable = PlainText(text)

    @JvmStatic
    fun message(text: String): LabeledParcelable = fromText(text)

    /**
     * A dialog shown over the screen, with [title] over [message], and [positiveButtonText] and
     * [negativeButtonText] that call [onConfirm] and [onDismiss]. Only an [isCancelable] one also
     * calls [onDismiss] on back or on a tap outside it.
     */
    @Composable
    fun simpleDialog2(
        title: String,
        message: String?,
        positiveButtonText: String,
        negativeButtonText: String,
        isCancelable: Boolean,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = title,
            message = message,
            dismissText = negativeButtonText,
            onDismiss = onDismiss,
            confirmText = positiveButtonText,
            onConfirm = onConfirm,
            properties = DialogProperties(dismissOnBackPress = isCancelable, dismissOnClickOutside = isCancelable),
        )
    }
}
