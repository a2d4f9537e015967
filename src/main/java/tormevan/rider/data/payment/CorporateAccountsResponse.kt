package tormevan.rider.data.payment

import com.squareup.moshi.Json

/** The rider's company accounts, as their list shows them (RenlaLorScreens.CorporateAccountsContent). */
data class CorporateAccountsResponse(
    @Json(name = "corporate_accounts") @JvmField val accounts: List<RenlaLor> = emptyList(),
)
