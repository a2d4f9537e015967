package app.payment.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.bridge.RenlaLorNavigator
import app.data.WalletRepository
import app.navigation2.NavRouteCommand
import app.navigation2.Navigator
import app.navigation2.RouteArguments
import app.renlalor.successValues
import com.squareup.moshi.Moshi
import data.ApiClient
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import tormevan.app.ui.screens.corporateaccounts.CorporateAccountsArgs
import tormevan.app.ui.screens.renlalor.RenlaLorArgs
import tormevan.rider.data.payment.RenlaLorResponse
import java.net.URLDecoder

/** The rider's corporate account, as the payment methods open it: shown, edited or deleted. */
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

    private val query = repository.loadRenlaLor(args.id)

    /** The account, null until it loads. */
    val account: StateFlow<RenlaLorResponse?> =
        query.result.successValues().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /** Loads the account again, as after it was edited. */
    fun reload() {
        query.reload()
    }

    fun onEditClick() {
        navigator.navigate(RenlaLorNavigator.route(RenlaLorArgs(null, args.id)))
    }

    fun onDeleteClick() {
        navigator.navigate(RouteArguments.command("deleteRenlaLorRoute/{argumentPlaceholder}", RenlaLorArgs(null, args.id)))
    }

    fun onBackClick() {
        navigator.navigate(NavRouteCommand("corporateAccountsRoute/{argumentPlaceholder}", true))
    }
}
