package tormevan.app.ui.screens.wallet

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/**
 * The route argument of the wallet screen: the flow it serves (also its wallet), what it requires
 * and what it tops up.
 */
@JsonClass(generateAdapter = true)
data class WalletArgs(
    @JvmField val flow: String,
    @JvmField val addCardRequired: Boolean = false,
    @JvmField val payRequired: Boolean = false,
    @JvmField val topUpAmount: Long? = null,
    @JvmField val rentId: Int? = null,
    @JvmField val paymentMode: String? = null,
    @JvmField val paymentModes: List<String>? = null,
    @JvmField val rootNewRouteId: String? = null,
) {
    /** The wallet is the flow's own. */
    val walletId: String get() = flow

    /** The add-card screen opens as the wallet does. */
    @JvmField val showAddCard: Boolean = addCardRequired
}

class WalletArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<WalletArgs>(moshi, WalletArgs::class)
