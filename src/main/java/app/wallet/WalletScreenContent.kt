/*
 * Builds the wallet screen from the view model's wallet response, the rider and the auto top-up
 * state. Both overloads map the wallet's paymentProvider string to a PaymentProvider, pass the
 * rider's id, name and email, and route each button to a view-model handler. The private overload
 * takes already-collected State values and, for top-up, launches a call on the router in the given
 * scope. The public overload collects the flows itself, sends top-up to onTopUpClick, and takes
 * top-up visibility from showTopUp rather than from the wallet response.
 */
package app.wallet

import androidx.compose.material3.SheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.State
import app.payment.PaymentProvider
import app.ui.StringResources
import app.ui.WalletScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tormevan.rider.data.payment.WalletResponse
import tormevan.rider.data.user.User

/**
 * Arguments to WalletScreen are positional, so their order here must match its parameter list.
 */
@Composable
private fun WalletScreenContent(walletViewModel: WalletViewModel, coroutinescope: CoroutineScope, walletRouter: SheetState, stringResources: State<StringResources>, walletResponse: State<WalletResponse?>, reviewResult: State<User?>, walletState: State<WalletState>, autoTopUpListing: State<WalletStateMapping>) {
    // Each State is read through .value inside the call, so a change to any of them recomposes
    // this screen.
    WalletScreen(
        stringResources.value,
        { walletViewModel.onBackButtonClick() },
        walletResponse.value?.let {
            // Only exact "STRIPE" and "NO_PROVIDER" get their own providers. Any other string,
            // including one in a different case, becomes Web, and a null response passes null.
            when (it.paymentProvider) {
                "STRIPE" -> PaymentProvider.Stripe
                "NO_PROVIDER" -> PaymentProvider.Cash
                else -> PaymentProvider.Web
            }
        },
        reviewResult.value?.id,
        reviewResult.value?.name,
        reviewResult.value?.email,
        walletState.value,
        { walletViewModel.onPayDebtClick() },
        { coroutinescope.launch { walletRouter.e() } },
        { walletViewModel.onAddEditCardClick() },
        { walletViewModel.onAddPromoCodeClick() },
        walletViewModel.walletInfo.label,
        walletResponse.value?.isTopUpFlowEnabled ?: false,
        autoTopUpListing.value.isAutoTopUpChecked,
        { walletViewModel.onAutoTopUpCheckedChange(it) },
        walletResponse.value?.autoTopUpValue ?: "",
        walletResponse.value?.autoTopUpEndValue ?: "",
        walletResponse.value?.isAutoTopUpEnabled ?: false,
        { walletViewModel.onPaymentMethodClick() },
        walletResponse.value?.selectedPaymentMethodInfo ?: ""
    )
}

/**
 * The wallet screen under the auto top-up host's sheet: the wallet and the rider the view model
 * loads, and its actions. Adding balance opens the top-up sheet through the wallet's state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WalletScreenContent(
    vm: WalletViewModel,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    strings: StringResources,
    showTopUp: Boolean,
    payAmount: Long,
    state: WalletState,
    paymentState: WalletPaymentUiState,
) {
    // collectAsState turns the flow into State, and each new wallet response recomposes the
    // screen.
    val wallet by vm.walletFlow.collectAsState()
    // The user is null until the repository emits, and the id, name and email then pass as null.
    val user by vm.repository.userFlow.collectAsState()
    // The collected value may be null, and the call below treats null as unchecked.
    val autoTopUp by vm.autoTopUpRepository.state.collectAsState()
    // Copying the delegate into a local val reads it once for all the null-safe accesses below.
    val walletResponse = wallet
    // When the wallet is still null, the auto top-up values and the payment info fall back to
    // empty strings and the enabled flag to false.
    WalletScreen(
        strings,
        { vm.onBackButtonClick() },
        walletResponse?.let {
            // Same mapping as the private overload, so "NO_PROVIDER" becomes Cash here too.
            when (it.paymentProvider) {
                "STRIPE" -> PaymentProvider.Stripe
                "NO_PROVIDER" -> PaymentProvider.Cash
                else -> PaymentProvider.Web
            }
        },
        user?.id,
        user?.name,
        user?.email,
        state,
        { vm.onPayDebtClick() },
        { vm.onTopUpClick() },
        { vm.onAddEditCardClick() },
        { vm.onAddPromoCodeClick() },
        vm.walletInfo.label,
        showTopUp,
        autoTopUp ?: false,
        { vm.onAutoTopUpCheckedChange(it) },
        walletResponse?.autoTopUpValue ?: "",
        walletResponse?.autoTopUpEndValue ?: "",
        walletResponse?.isAutoTopUpEnabled ?: false,
        { vm.onPaymentMethodClick() },
        walletResponse?.selectedPaymentMethodInfo ?: "",
    )
}
