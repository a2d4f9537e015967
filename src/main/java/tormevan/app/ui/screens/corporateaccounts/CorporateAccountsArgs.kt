package tormevan.app.ui.screens.corporateaccounts

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the corporate accounts screen: the flow whose company accounts it lists. */
@JsonClass(generateAdapter = true)
data class CorporateAccountsArgs(
    @JvmField val flow: String?,
)

class CorporateAccountsArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<CorporateAccountsArgs>(moshi, CorporateAccountsArgs::class)
