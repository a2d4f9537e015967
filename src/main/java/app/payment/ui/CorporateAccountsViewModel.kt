package app.payment.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.WalletRepository
import app.dispatch2.CallbackDispatcher
import app.navigation2.NavRouteCommand
import app.navigation2.Navigator
import app.renlalor.successValues
import com.squareup.moshi.Moshi
import data.ApiClient
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import tormevan.app.ui.screens.corporateaccounts.CorporateAccountsArgs
import tormevan.rider.data.payment.CorporateAccountsResponse
import tormevan.rider.data.payment.RenlaLor
import java.net.URLDecoder

/** The rider's company accounts, as the payment methods open them in their flow: an account's tap opens its form. */
class CorporateAccountsViewModel(
    savedStateHandle: SavedStateHandle,
    private val apiClient: ApiClient,
    val navigator: Navigator,
    private val repository: WalletRepository,
) : ViewModel() {

    val args: CorporateAccountsArgs = run {
        val encoded = savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set")
        Moshi.Builder().build().adapter(CorporateAccountsArgs::class.java).fromJson(URLDecoder.decode(encoded, "utf-8"))!!
    }

    private val query = repository.loadRenlaLors()

    /** The accounts, null until they load. */
    val accounts: StateFlow<CorporateAccountsResponse?> =
        query.result.successValues().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /** Loads the accounts again, as after one was edited. */
    fun reload() {
        query.reload()
    }

    /** The form of the account tapped, in the list's flow (the merged callbacks' case 13). */
    fun onAccountClick(account: RenlaLor) {
        CallbackDispatcher(1, this, CorporateAccountsViewModel::class.java, "onAccountClick", "onAccountClick(I)V", 0, 13).invoke(account.id)
    }

    /** Edit: the form of the first account listed, the one the payment methods offer. */
    fun onEditClick() {
        accounts.value?.accounts?.firstOrNull()?.let(::onAccountClick)
    }

    fun onBackClick() {
        navigator.navigate(NavRouteCommand("corporateAccountsRoute/{argumentPlaceholder}", true))
    }
}
