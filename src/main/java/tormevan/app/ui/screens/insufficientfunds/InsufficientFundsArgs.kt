package tormevan.app.ui.screens.insufficientfunds

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/**
 * The route argument of the insufficient-funds screen: the flow, the missing amount and whether
 * the ride is shared.
 */
@JsonClass(generateAdapter = true)
data class InsufficientFundsArgs(
    @JvmField val flow: String,
    @JvmField val amount: Long?,
    @JvmField val shared: Boolean,
)

class InsufficientFundsArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<InsufficientFundsArgs>(moshi, InsufficientFundsArgs::class)
