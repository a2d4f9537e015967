package tormevan.core.ui.screens.apierror

import app.json.adapters.DialogJsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter
import tormevan.core.data.DialogIcon

/**
 * The route argument of the app's dialog (apiErrorRoute): its [icon], its heading and its text,
 * and its buttons. The texts are keys of the app's texts or texts as they are (a text that is no
 * key shows as it is): the heading shows [titleKey] and [title], the text [messageKey] and
 * [message], each that is set.
 *
 * The OK button shows [okText] (or "alert.ok") and closes the dialog handing [okCode] back; the
 * second button shows only where [cancelText] is set, and hands [cancelCode] back. A code goes,
 * as an ApiErrorNavigationResult, to the entry of [returnRoute] when one is set (the entries above
 * it are closed, and with [returnRouteInclusive] that entry too, the code then going to the one
 * before it), else to the entry the dialog was opened from. With [cancelable] the dialog also
 * closes on back or on a tap outside it, handing nothing back.
 */
@JsonClass(generateAdapter = true)
data class DialogArgs(
    val title: String? = null,
    val messageKey: String? = null,
    val icon: DialogIcon? = null,
    val message: String? = null,
    val titleKey: String? = null,
    val cancelText: String? = null,
    val okText: String? = null,
    val okCode: String? = null,
    val cancelable: Boolean = false,
    val cancelCode: String? = null,
    val returnRouteInclusive: Boolean = false,
    val returnRoute: String? = null,
) {
    /** The dialog with a picture, as the subscription screen names its arguments. */
    constructor(
        title: String?,
        message: String?,
        dialogIcon: DialogIcon?,
        okText: String?,
        okCode: String?,
        cancelText: String?,
    ) : this(title = title, message = message, icon = dialogIcon, okText = okText, okCode = okCode, cancelText = cancelText)

    /**
     * The call that leaves arguments to their defaults, as Java callers write it: bit n of [mask]
     * stands for the n-th argument, from 0; a set bit takes the argument's default. [marker] is not
     * read.
     */
    constructor(
        title: String?,
        messageKey: String?,
        icon: DialogIcon?,
        message: String?,
        titleKey: String?,
        cancelText: String?,
        okText: String?,
        okCode: String?,
        cancelable: Boolean,
        cancelCode: String?,
        returnRouteInclusive: Boolean,
        returnRoute: String?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        if (mask and 1 != 0) null else title,
        if (mask and 2 != 0) null else messageKey,
        if (mask and 4 != 0) null else icon,
        if (mask and 8 != 0) null else message,
        if (mask and 16 != 0) null else titleKey,
        if (mask and 32 != 0) null else cancelText,
        if (mask and 64 != 0) null else okText,
        if (mask and 128 != 0) null else okCode,
        if (mask and 256 != 0) false else cancelable,
        if (mask and 512 != 0) null else cancelCode,
        if (mask and 1024 != 0) false else returnRouteInclusive,
        if (mask and 2048 != 0) null else returnRoute,
    )

    /** The same arguments under the names that the loyalty, vehicle and subscription screens give them. */
    constructor(
        dialogIcon: DialogIcon?,
        title: String? = null,
        message: String? = null,
        titleKey: String? = null,
        okText: String? = null,
        okCode: String? = null,
        cancelText: String? = null,
    ) : this(
        title = title,
        icon = dialogIcon,
        message = message,
        titleKey = titleKey,
        cancelText = cancelText,
        okText = okText,
        okCode = okCode,
    )

    /** A heading and an icon, as the taxi ride's error gives them; [status] is the error's code, which the dialog doesn't show. */
    constructor(title: String?, icon: DialogIcon?, @Suppress("UNUSED_PARAMETER") status: Int?) : this(title = title, icon = icon, message = null)

    /** The same arguments under the names that the station map gives them. */
    constructor(headerIcon: DialogIcon?, name: String?, btn: String?) :
        this(title = name, icon = headerIcon, message = btn)

    /** The same arguments under the names that the subscription confirmation gives them. */
    constructor(
        icon: DialogIcon?,
        messagePublishedKey: String?,
        titlePublishedKey: String?,
        rightBtnPublishedKey: String?,
        rightBtnAction: String?,
        leftBtnPublishedKey: String?,
    ) : this(
        messageKey = messagePublishedKey,
        icon = icon,
        titleKey = titlePublishedKey,
        cancelText = leftBtnPublishedKey,
        okText = rightBtnPublishedKey,
        okCode = rightBtnAction,
    )
}

/** Reads and writes [DialogArgs], its icon by kind (see [DialogJsonAdapter]). */
class DialogArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<DialogArgs>(moshi.newBuilder().add(DialogJsonAdapter.factory).build(), DialogArgs::class)
