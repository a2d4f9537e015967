/*
 * Builds the Compose UI for a wallet auto top-up screen, plus helpers that rotate or flip an
 * OpenGL texture matrix. AutoTopUpScreen collects the WalletViewModel's flows and hosts a modal
 * bottom sheet. Its sheet content and screen body share one sheetState and coroutine scope, and
 * the sheet's visibility follows the wallet state. AutoTopUpPanel holds no state: the caller
 * supplies the switch value and receives changes through a callback. The texture helpers change
 * the passed matrix in place, and both pivot on the 0.5 center offset.
 */
package app.ui

import android.opengl.Matrix
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.WalletInfo
import app.strings.StringRes
import app.theme.AppTheme
import app.theme.ColorTokens
import app.ui.systembars.PreviewStatusBarDark
import app.ui.systembars.StatusBarColor
import app.ui.systembars.rememberMappedString
import app.wallet.TopUpSheetContent
import app.wallet.WalletScreenContent
import kotlinx.coroutines.launch

object AutoTopUpComponents {
    /**
     * Center of the 0 to 1 texture coordinate range. The rotate and flip helpers translate by it
     * so their transforms pivot on the middle of the texture instead of its corner.
     */
    private const val HALF_TEX_OFFSET = 0.5f

    @JvmStatic
    @Composable
    fun AutoTopUpPanel(
        strings: StringRes,
        isChecked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        showNotEnoughMoney: Boolean,
        canChangeSettings: Boolean,
        autoTopUpAmount: String,
        autoTopUpLimit: String,
    ) {
        Column {
            // Title and switch share one row. The title's weight(1f) takes whatever width the
            // switch leaves, and maxLines = 1 keeps the title on a single line.
            Row(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SettingsText(
                    text = rememberMappedString(strings, "wallet.auto.topup.title"),
                    modifier =
                        Modifier
                            .padding(top = 15.dp, end = 12.dp, bottom = 15.dp)
                            .weight(1f),
                    color = ColorTokens.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 22.sp,
                    maxLines = 1,
                )
                // The disabled colors repeat the enabled ones and both track alphas are 1f, so a
                // disabled switch keeps the same opaque thumb and track colors as an enabled one.
                val switchColors =
                    SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = AppTheme.colors.colorPrimary,
                        checkedTrackAlpha = 1f,
                        uncheckedThumbColor = ColorTokens.uncheckedThumb,
                        uncheckedTrackColor = ColorTokens.uncheckedTrack,
                        uncheckedTrackAlpha = 1f,
                        disabledCheckedThumbColor = Color.White,
                        disabledCheckedTrackColor = AppTheme.colors.colorPrimary,
                        disabledUncheckedThumbColor = ColorTokens.uncheckedThumb,
                        disabledUncheckedTrackColor = ColorTokens.uncheckedTrack,
                    )
                // The switch is enabled only when showNotEnoughMoney is true and canChangeSettings
                // is false. When canChangeSettings is true it is both disabled and drawn as
                // loading. A toggle only calls onCheckedChange, so the new value shows only after
                // the caller passes it back as isChecked.
                SettingsSwitch(
                    checked = isChecked,
                    onCheckedChange = onCheckedChange,
                    enabled = showNotEnoughMoney && !canChangeSettings,
                    colors = switchColors,
                    loading = canChangeSettings,
                )
            }
            // The info template is passed to the formatter with autoTopUpAmount first and
            // autoTopUpLimit second.
            val template = rememberMappedString(strings, "wallet.auto.topup.info")
            val autoTopUpText =
                ShareTextFormatter.format(
                    template,
                    autoTopUpAmount,
                    autoTopUpLimit,
                )
            SettingsText(
                text = autoTopUpText,
                modifier = Modifier.padding(start = 24.dp, end = 24.dp),
                color = ColorTokens.onBackground,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 16.sp,
            )
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun AutoTopUpScreen(vm: WalletViewModel = hiltViewModel()) {
        // Each flow is collected as Compose state, so any emission from the view model recomposes
        // this screen with the new value.
        val strings by vm.stringsRepository.strings().collectAsState()
        val paymentState by vm.paymentUiState().collectAsState()
        val showTopUp by vm.showTopUp.collectAsState()
        val walletState by vm.walletState.collectAsState()
        val selectedAmount by vm.selectedAmount.collectAsState()
        val payAmount by vm.payAmount.collectAsState()
        val scope = rememberCoroutineScope()
        // The sheet starts hidden, and skipHalfExpanded leaves only the hidden and fully expanded
        // states. The same sheetState and scope go to both the sheet content and the screen body,
        // so either one can open or close the sheet.
        val sheetState =
            rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                skipHalfExpanded = true,
            )
        ModalBottomSheetLayout(
            sheetContent = {
                TopUpSheetContent(
                    vm = vm,
                    scope = scope,
                    sheetState = sheetState,
                    strings = strings,
                    state = walletState,
                    showTopUp = showTopUp,
                    selectedAmount = selectedAmount,
                )
            },
            sheetState = sheetState,
        ) {
            WalletScreenContent(
                vm = vm,
                scope = scope,
                sheetState = sheetState,
                strings = strings,
                showTopUp = showTopUp,
                payAmount = payAmount,
                state = walletState,
                paymentState = paymentState,
            )
        }
        // The dialog shows while a payment success is present. The LaunchedEffect keyed on Unit
        // hides the sheet once each time this branch enters composition, not on every
        // recomposition.
        if (paymentState.paymentSuccess != null) {
            PaymentSuccessDialog(
                strings = strings,
                amount = paymentState.paymentSuccess!!.amount,
                onDismiss = vm::onPaymentSuccessDialogDismissRequest,
            )
            LaunchedEffect(Unit) {
                sheetState.hide()
            }
        }
        // Keyed on Unit, so the wallet load runs once when the screen first composes and not again
        // on recomposition.
        LaunchedEffect(Unit) {
            vm.loadWallet()
        }
        // Restarts on every new walletState and brings the sheet in line with showTopUpSheet. The
        // show or hide runs in the remembered scope rather than the effect's own coroutine, so a
        // later state change that cancels this effect does not cancel an animation already
        // started.
        LaunchedEffect(walletState) {
            scope.launch {
                if (walletState.showTopUpSheet) sheetState.show() else sheetState.hide()
            }
        }
        StatusBarColor(Color.Transparent, darkIcons = true)
        PreviewStatusBarDark()
    }

    // Rotates the texture transform around the texture's center.
    fun rotateTextureMatrix(
        transmatrix: FloatArray,
        angle: Float,
    ) {
        // Matrix.translateM and rotateM multiply on the right, so a coordinate sees these calls in
        // reverse order: shift by -0.5, rotate angle degrees about the z axis, then shift back by
        // 0.5. The point (0.5, 0.5) therefore stays fixed.
        Matrix.translateM(transmatrix, 0, HALF_TEX_OFFSET, HALF_TEX_OFFSET, 0f)
        Matrix.rotateM(transmatrix, 0, angle, 0f, 0f, 1f)
        Matrix.translateM(transmatrix, 0, -HALF_TEX_OFFSET, -HALF_TEX_OFFSET, 0f)
    }

    // Flips the texture transform vertically.
    fun flipTextureMatrix(transmatrix: FloatArray) {
        // A coordinate sees these calls in reverse order: y becomes y - 0.5, is negated, then
        // gains 0.5, giving 1 - y. For example, y = 0.25 maps to 0.75 and y = 0 maps to 1, while x
        // is unchanged.
        Matrix.translateM(transmatrix, 0, 0f, HALF_TEX_OFFSET, 0f)
        Matrix.scaleM(transmatrix, 0, 1f, -1f, 1f)
        Matrix.translateM(transmatrix, 0, -0f, -HALF_TEX_OFFSET, 0f)
    }

    /**
     * Fills the screen with a white Surface and passes every argument, unchanged and by name, to
     * AutoTopUpBoxContent, which builds the actual content.
     */
    @JvmStatic
    @Composable
    fun AutoTopUpBox(
        strings: StringRes,
        onBackNav: () -> Unit,
        wallet: WalletInfo,
        amount: Long?,
        endDate: String,
        cost: String,
        state: WalletState,
        onCardPayment: () -> Unit,
        onPaypal: () -> Unit,
        onOther: () -> Unit,
        onOpenTopUp: () -> Unit,
        selectedAmount: String,
        autoTopUpEnabled: Boolean,
        autoTopUpError: Boolean?,
        onAutoTopUpChange: (Boolean) -> Unit,
        autoTopUpAmount: String,
        autoTopUpLimit: String,
        showTopUp: Boolean,
        onOpenPrices: () -> Unit,
        dueDate: String,
    ) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color.White,
        ) {
            AutoTopUpBoxContent(
                strings = strings,
                onBackNav = onBackNav,
                wallet = wallet,
                amount = amount,
                endDate = endDate,
                cost = cost,
                autoTopUpEnabled = autoTopUpEnabled,
                selectedAmount = selectedAmount,
                state = state,
                onCardPayment = onCardPayment,
                onPaypal = onPaypal,
                showTopUp = showTopUp,
                onOpenPrices = onOpenPrices,
                onOther = onOther,
                onOpenTopUp = onOpenTopUp,
                autoTopUpError = autoTopUpError,
                onAutoTopUpChange = onAutoTopUpChange,
                autoTopUpAmount = autoTopUpAmount,
                autoTopUpLimit = autoTopUpLimit,
                dueDate = dueDate,
            )
        }
    }
}
