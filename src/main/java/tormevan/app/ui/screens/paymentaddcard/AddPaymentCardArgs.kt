package tormevan.app.ui.screens.paymentaddcard

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/**
 * The route argument of the add-card screen: the route to return to, where it was opened from and
 * the payment mode.
 */
@JsonClass(generateAdapter = true)
data class AddPaymentCardArgs(
    @JvmField val returnRoute: String? = null,
    @JvmField val source: String? = null,
    @JvmField val paymentMode: String? = null,
) {
    /**
     * The call that leaves arguments to their defaults, as Java callers write it: bit i of mask
     * gives argument i its default; the last argument is unused.
     */
    constructor(returnRoute: String?, source: String?, paymentMode: String?, mask: Int, unused: Any?) : this(
        if (mask and 1 != 0) null else returnRoute,
        if (mask and 2 != 0) null else source,
        if (mask and 4 != 0) null else paymentMode,
    )
}

class AddPaymentCardArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<AddPaymentCardArgs>(moshi, AddPaymentCardArgs::class)
