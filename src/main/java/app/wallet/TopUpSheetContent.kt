/*
 * Renders the wallet top-up sheet: a centered title, a row of selectable options, and a confirm
 * card labelled with the chosen amount. The public composable collects the wallet and the selected
 * index from the view model and passes them to the private stateless layout. Option taps send
 * their index through a CallbackDispatcher bound to the view model, and the confirm card calls
 * onTopUpAddBalanceClick. While the state is TopUpInProgress, the options are disabled and the
 * card shows loading. TopUpSheetBody exposes the same layout to other files in the module.
 */
package app.wallet

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import address.CallbackDispatcher
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.localization.translate
import app.theme.Dimens
import app.theme.ColorTokens
import app.ui.ComposeWidgets
import app.ui.SettingsText
import app.ui.StringResources
import app.ui.TopUpOptionItem
import tormevan.rider.data.payment.TopUpOption

/**
 * Stateless layout: every value arrives as a parameter and every interaction leaves through a
 * callback.
 */
@Composable
private fun TopUpSheetContent(onOptionSelect: (Int) -> Unit, options: List<TopUpOption>, selectedIndex: Int, strings: StringResources, isBusy: Boolean, onConfirm: () -> Unit) {
    SettingsText(
        text = translate(strings, "wallet.topup.title"),
        modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 27.dp, end = 24.dp),
        color = ColorTokens.Title,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        lineHeight = 19.sp
    )
    // Padding is applied twice, 12dp outside and then 1dp inside.
    Row(Modifier.padding(start = 12.dp, top = 18.dp, end = 12.dp).padding(1.dp)) {
        // An option is marked selected only when its index equals selectedIndex, so an index of -1
        // highlights none. Each option is clickable only while isBusy is false.
        options.forEachIndexed { index, option ->
            TopUpOptionItem(option, index == selectedIndex, { onOptionSelect(index) }, !isBusy)
        }
    }
    // Looked up on every recomposition, unlike amount, which is cached.
    val addBalance = translate(strings, "wallet.add.balance")
    // Label of the selected option, empty while nothing is selected
    val amount = remember(selectedIndex, options) {
        // An index outside the list, for example -1 or 3 with three options, gives the empty
        // string instead of throwing.
        if (selectedIndex in options.indices) options[selectedIndex].formattedAmount else ""
    }
    // With addBalance "Add balance" and amount "10", the text is "Add balance: 10". With nothing
    // selected it ends in ": ".
    ComposeWidgets.renderCard(
        onClick = onConfirm,
        modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 38.dp, end = 24.dp, bottom = Dimens.bottomInset),
        text = "%s: %s".format(addBalance, amount),
        isLoading = isBusy
    )
}

/**
 * The wallet's top-up sheet: the wallet's options, the one chosen, and adding that much balance;
 * the options wait while a top-up runs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TopUpSheetContent(
    vm: WalletViewModel,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    strings: StringResources,
    state: WalletState,
    showTopUp: Boolean,
    selectedAmount: String,
) {
    // Each emission recomposes the sheet, and a null wallet gives an empty option list below.
    val wallet by vm.walletFlow.collectAsState()
    // The index comes from the view model, so the selection survives recompositions of this sheet.
    val selectedIndex by vm.selectedTopUpOptionIndex.collectAsState()
    // The Column stacks the layout's title, option row and card vertically.
    Column {
        TopUpSheetContent(
            { CallbackDispatcher(1, vm, WalletViewModel::class.java, "onTopUpOptionClick", "onTopUpOptionClick(I)V", 0, 17).invoke(it) },
            wallet?.topUpOptions.orEmpty(),
            selectedIndex,
            strings,
            state == WalletState.TopUpInProgress,
            { vm.onTopUpAddBalanceClick() },
        )
    }
}

/** The sheet's options and add-balance button, as ui.TopUpComponents shows them. */
@Composable
internal fun TopUpSheetBody(onOptionSelect: (Int) -> Unit, options: List<TopUpOption>, selectedIndex: Int, strings: StringResources, isBusy: Boolean, onConfirm: () -> Unit) =
    TopUpSheetContent(onOptionSelect, options, selectedIndex, strings, isBusy, onConfirm)
