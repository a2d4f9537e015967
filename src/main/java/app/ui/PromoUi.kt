package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.dispatch2.CallbackDispatcher
import app.promo.LoginViewModel
import app.rent.ActionHandler
import app.rent.RouteNavigator
import app.promo.PromoViewState
import app.promofield.PromoFieldStatus
import app.theme.ColorTokens
import app.ui.locals.LocalLocalization
import kotlinx.coroutines.flow.StateFlow
import strings.localizedString
import tormevan.rider.data.user.PromoInfoResponse

/** The promo code screen. */
object PromoUi {
    /**
     * Entering a promo code (typed, or scanned from a QR code), with how it went, the rider's
     * discounts, and sharing the rider's own code. Without a view model it takes the one of the
     * screen's own entry.
     */
    @JvmStatic
    @Composable
    fun Screen(viewModel: LoginViewModel?) {
        // The screen's own comes from the app's view-model factory (ComponentFactory).
        val model = viewModel ?: hiltViewModel<LoginViewModel>()
        val strings = LocalLocalization.current
        val state by model.createStateHolder().state.collectAsState()
        // The scanner's code comes back to this entry while the screen shows (the merged handler's case 1).
        LaunchedEffect(model) { ActionHandler(1, model).invoke(coroutineContext) }
        Column(Modifier.fillMaxSize()) {
            // The screen's close and its scanner are the merged route references' cases 6 and 7.
            TopBar(localizedString(strings, "promo.title"), { RouteNavigator(0, model, LoginViewModel::class.java, "onBackClick", "onBackClick()V", 0, 6).invoke() })
            Content(state.info, model.promoCode, { CallbackDispatcher(1, model, LoginViewModel::class.java, "onInputChanged", "onInputChanged(Ljava/lang/String;)V", 0, 2).invoke(it) }, { model.submit() }, state.isLoading, { RouteNavigator(0, model, LoginViewModel::class.java, "onScanClick", "onScanClick()V", 0, 7).invoke() }, { model.share() }, state.fieldStatus)
        }
    }

    /**
     * The screen's body: the code field with add and scan, then the rider's discounts and sharing the
     * rider's own code (when info has them); the buttons wait while loading.
     */
    @JvmStatic
    @Composable
    fun Content(
        info: PromoInfoResponse?,
        promoCode: String,
        onPromoCodeChange: (String) -> Unit,
        onAdd: () -> Any?,
        isLoading: Boolean,
        onScan: () -> Any?,
        onShare: () -> Any?,
    ) = Content(info, promoCode, onPromoCodeChange, onAdd, isLoading, onScan, onShare, null)

    /** [Content] with how the last code went, said under the field. */
    @Composable
    internal fun Content(
        info: PromoInfoResponse?,
        promoCode: String,
        onPromoCodeChange: (String) -> Unit,
        onAdd: () -> Any?,
        isLoading: Boolean,
        onScan: () -> Any?,
        onShare: () -> Any?,
        fieldStatus: PromoFieldStatus?,
    ) {
        val strings = LocalLocalization.current
        Column(Modifier.padding(horizontal = 24.dp)) {
            OutlinedTextField(
                value = promoCode,
                onValueChange = onPromoCodeChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(localizedString(strings, "promo.code")) },
                singleLine = true,
                isError = fieldStatus?.success == false,
            )
            fieldStatus?.message?.let { message ->
                SettingsText(
                    message,
                    color = if (fieldStatus.success) ColorTokens.accent else ColorTokens.Danger,
                    fontSize = 12.sp,
                )
            }
            Spacer(Modifier.height(12.dp))
            Row {
                AppButton(
                    localizedString(strings, "promo.add"),
                    { onAdd() },
                    Modifier.weight(1f),
                    enabled = !isLoading && promoCode.isNotBlank(),
                )
                Spacer(Modifier.width(8.dp))
                AppButton(localizedString(strings, "promo.scan"), { onScan() }, Modifier.weight(1f), enabled = !isLoading)
            }
            if (info != null) {
                Spacer(Modifier.height(24.dp))
                SettingsText(localizedString(strings, "promo.discounts"), color = ColorTokens.Title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                for (discount in info.discounts) {
                    SettingsText(discount.title, color = ColorTokens.Title, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    SettingsText(discount.description, color = ColorTokens.secondaryText, fontSize = 12.sp)
                }
                if (info.shareCode != null) {
                    Spacer(Modifier.height(24.dp))
                    AppButton(ShareTextFormatter.format(localizedString(strings, "promo.share"), info.shareCode), { onShare() }, Modifier.fillMaxWidth())
                }
            }
        }
    }
}
