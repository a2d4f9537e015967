package tormevan.app.ui.screens.corporateaccounts

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the corporate accounts screen: the account it opens. */
@JsonClass(generateAdapter = true)
data class CorporateAccountsArgs(
    @JvmField val id: Int,
)

class CorporateAccountsArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<CorporateAccountsArgs>(moshi, CorporateAccountsArgs::class)
