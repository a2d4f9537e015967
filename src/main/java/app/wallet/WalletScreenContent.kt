package app.wallet

import D0.e2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.payment.PaymentProvider
import app.ui.StringResources
import app.ui.WalletScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tormevan.rider.data.payment.WalletResponse
import tormevan.rider.data.user.User

@Composable
private fun WalletScreenContent(walletViewModel: WalletViewModel, coroutinescope: CoroutineScope, walletRouter: e2_2, stringResources: State<StringResources>, walletResponse: State<WalletResponse?>, reviewResult: State<User?>, walletState: State<WalletState>, autoTopUpListing: State<WalletStateMapping>) {
    // Arguments are positional, so their order must match WalletScreen's parameters. While
    // walletResponse is null, its fields fall back to false or an empty string and the provider is
    // null. The debt button launches walletRouter.e() on coroutinescope.
    WalletScreen(
        stringResources.value,
        { walletViewModel.onBackButtonClick() },
        walletResponse.value?.let {
            // Any provider string other than these two, including an unknown one, maps to Web.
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
