/*
 * Lays out the wallet screen as a scrolling column under a top bar. It shows the rider's name or
 * e-mail and a label, then buttons to pay a debt, add balance, pick the payment method, add a card
 * and add a promo code, and then an auto top-up switch. Which parts appear depends on the payment
 * provider, the WalletState and the caller's flags. Each button and the switch are disabled while
 * a state whose name ends in InProgress is running. The file also holds a top-up option button, a
 * progress spinner and ComposeWidgets, whose functions hand their arguments straight to the app.ui
 * renderers under names Java can call.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.payment.PaymentProvider
import app.theme.ColorTokens
import app.wallet.WalletState
import strings.localizedString

/**
 * The wallet: the rider it belongs to, paying a debt, adding balance, the payment method, cards,
 * promo codes and (with Stripe) auto top-up. The buttons of a running action wait until it ends.
 */
@Composable
fun WalletScreen(
    strings: StringResources,
    onBack: () -> Unit,
    provider: PaymentProvider?,
    userId: Int?,
    userName: String?,
    userEmail: String?,
    state: WalletState,
    onPayDebt: () -> Unit,
    onTopUp: () -> Unit,
    onAddEditCard: () -> Unit,
    onAddPromoCode: () -> Unit,
    label: String,
    isTopUpFlowEnabled: Boolean,
    isAutoTopUpChecked: Boolean,
    onAutoTopUpCheckedChange: (Boolean) -> Unit,
    autoTopUpValue: String,
    autoTopUpEndValue: String,
    isAutoTopUpEnabled: Boolean,
    onPaymentMethodClick: () -> Unit,
    selectedPaymentMethodInfo: String,
) {
    // busy is true for each state whose name ends in "InProgress", and it disables every button
    // and the switch below.
    val busy = state.name.endsWith("InProgress")
    Column(Modifier.fillMaxSize()) {
        TopBar(localizedString(strings, "wallet.title"), onBack)
        // verticalScroll comes before padding, so the side padding scrolls along with the content.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 24.dp)) {
            // This line shows only when userName is non-null; an empty name falls back to the
            // e-mail, and a null e-mail to empty text.
            if (userName != null) {
                SettingsText(userName.ifEmpty { userEmail.orEmpty() }, color = ColorTokens.secondaryText, fontSize = 14.sp)
            }
            SettingsText(label, color = ColorTokens.Title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(16.dp))
            // Until a provider is known, a spinner replaces everything below it.
            if (provider == null) {
                CircularProgress()
                // return@Column leaves only this column's lambda, so the name and label above
                // still show and the outer Column with the top bar is untouched.
                return@Column
            }
            // The debt button stays visible in DebtInProgress too, but busy disables it while the
            // payment runs.
            if (state == WalletState.Debt || state == WalletState.DebtInProgress) {
                AppButton(localizedString(strings, "wallet.pay.debt"), onPayDebt, Modifier.fillMaxWidth(), enabled = !busy)
            }
            // Adding balance needs both the caller's flag and a provider other than Cash.
            if (isTopUpFlowEnabled && provider != PaymentProvider.Cash) {
                AppButton(localizedString(strings, "wallet.add.balance"), onTopUp, Modifier.fillMaxWidth(), enabled = !busy)
                Spacer(Modifier.height(8.dp))
            }
            // When selectedPaymentMethodInfo is non-empty it becomes the text and the generic
            // "wallet.payment.method" label moves to the subtitle. When it is empty, the generic
            // label is the text and there is no subtitle.
            AppButton(
                text = selectedPaymentMethodInfo.ifEmpty { localizedString(strings, "wallet.payment.method") },
                onClick = onPaymentMethodClick,
                modifier = Modifier.fillMaxWidth(),
                enabled = !busy,
                subtitle = localizedString(strings, "wallet.payment.method").takeIf { selectedPaymentMethodInfo.isNotEmpty() },
            )
            Spacer(Modifier.height(8.dp))
            // The card and promo-code buttons always show once a provider is known; only busy
            // affects them.
            AppButton(localizedString(strings, "wallet.add.card"), onAddEditCard, Modifier.fillMaxWidth(), enabled = !busy)
            Spacer(Modifier.height(8.dp))
            AppButton(localizedString(strings, "wallet.add.promo"), onAddPromoCode, Modifier.fillMaxWidth(), enabled = !busy)
            // Either the caller's flag or a PaymentProvider.Stripe provider is enough to show the
            // auto top-up section.
            if (isAutoTopUpEnabled || provider == PaymentProvider.Stripe) {
                Spacer(Modifier.height(16.dp))
                // The title takes weight(1f), which pushes the switch to the row's end.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    SettingsText(
                        localizedString(strings, "wallet.auto.topup.title"),
                        Modifier.weight(1f),
                        color = ColorTokens.onSurface,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // The switch is disabled while busy, and visible is true only in
                    // AutoTopUpInProgress.
                    SettingsSwitch(
                        checked = isAutoTopUpChecked,
                        onCheckedChange = onAutoTopUpCheckedChange,
                        enabled = !busy,
                        visible = state == WalletState.AutoTopUpInProgress,
                    )
                }
                // The info line fills autoTopUpValue and then autoTopUpEndValue into the localized
                // "wallet.auto.topup.info" template.
                SettingsText(
                    ShareTextFormatter.format(localizedString(strings, "wallet.auto.topup.info"), autoTopUpValue, autoTopUpEndValue),
                    color = ColorTokens.onBackground,
                    fontSize = 12.sp,
                )
            }
        }
    }
}

/** One top-up option: its amount, marked when it is the one chosen. */
@Composable
fun TopUpOptionItem(option: tormevan.rider.data.payment.TopUpOption, selected: Boolean, onClick: () -> Unit, enabled: Boolean) {
    // The option's price is the button text and its bonus the subtitle; selected marks the chosen
    // option.
    AppButton(
        text = option.price,
        onClick = onClick,
        modifier = Modifier.padding(4.dp),
        enabled = enabled,
        selected = selected,
        subtitle = option.bonus,
    )
}

/**
 * A spinner with 24dp padding in the accent color, shared by WalletScreen and renderCard.
 */
@Composable
private fun CircularProgress() {
    androidx.compose.material.CircularProgressIndicator(Modifier.padding(24.dp), color = ColorTokens.accent)
}

/** The app's card buttons, under the name the wallet's code calls them by. */
object ComposeWidgets {
    /** A full card button with text; while loading it shows progress and takes no clicks. */
    @Composable
    fun renderCard(onClick: () -> Unit, modifier: Modifier, text: String, isLoading: Boolean) {
        // The column centres whichever child is drawn, so the spinner and the button sit on the
        // same axis.
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            // While loading, the button is replaced outright, so the spinner takes no clicks and
            // onClick cannot fire.
            if (isLoading) CircularProgress() else AppButton(text, onClick, Modifier.fillMaxWidth())
        }
    }

    /** renderCard (the labelled button), under the name its Java restart lambda calls. */
    @JvmStatic
    @JvmName("LabeledButton")
    fun labeledButton(
        onClick: (() -> Any?)?, modifier: Modifier?, enabled: Boolean,
        interactionSource: androidx.compose.foundation.interaction.InteractionSource?,
        elevation: androidx.compose.material3.ButtonElevation?, border: androidx.compose.foundation.BorderStroke?,
        colors: androidx.compose.material3.ButtonColors?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        rippleEnabled: Boolean, text: String?, height: Float, fillWidth: Boolean, loading: Boolean,
        contentColor: androidx.compose.ui.graphics.Color?, icon: Function3<Any?, Any?, Any?, Any?>?, fontSize: Long,
        fontWeight: androidx.compose.ui.text.font.FontWeight?, shape: androidx.compose.ui.graphics.Shape?, outlined: Boolean,
        outlineColor: Long, durationMillis: Int,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = app.ui.renderCard(
        onClick, modifier, enabled, interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?,
        elevation, border, colors, contentPadding, rippleEnabled, text, height, fillWidth, loading, contentColor, icon,
        fontSize, fontWeight, shape, outlined, outlineColor, durationMillis, composer, changed, changed1, changed2, defaults,
    )

    /** renderDivider (the round toggle button), under the name its Java restart lambda calls. */
    @JvmStatic
    @JvmName("ToggleButton")
    fun toggleButton(
        onClick: (() -> Any?)?, modifier: Modifier?, size: Float, accentColor: Long, iconColor: Long, backgroundColor: Long,
        enabled: Boolean, iconRes: Int, interactionSource: androidx.compose.foundation.interaction.InteractionSource?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = app.ui.renderDivider(
        onClick, modifier, size, accentColor, iconColor, backgroundColor, enabled, iconRes,
        interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?, composer, changed, defaults,
    )

    /** renderTextField (the icon button), under the name its Java restart lambda calls. */
    @JvmStatic
    @JvmName("IconButton")
    fun iconButton(
        onClick: (() -> Any?)?, modifier: Modifier?, enabled: Boolean, painter: androidx.compose.ui.graphics.painter.Painter?,
        tint: Long, rippleAlpha: Float?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        shape: androidx.compose.ui.graphics.Shape?, interactionSource: androidx.compose.foundation.interaction.InteractionSource?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = app.ui.renderTextField(
        onClick, modifier, enabled, painter, tint, rippleAlpha, contentPadding, shape,
        interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?, composer, changed, defaults,
    )

    /** renderIndicator (the tinted chip), under a name that Java can call. */
    @JvmStatic
    @JvmName("renderIndicator")
    fun renderIndicatorForJava(
        modifier: Modifier?, onClick: (() -> Any?)?, accentColor: Long, backgroundColor: Long, outlined: Boolean,
        selected: Boolean, borderColor: androidx.compose.ui.graphics.Color?,
        content: androidx.compose.runtime.internal.ComposableLambda?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = app.ui.renderIndicator(
        modifier, onClick, accentColor, backgroundColor, outlined, selected, borderColor, content, composer, changed, defaults,
    )

    /** renderHeader (the icon and the text in a row), under the name its Java content lambda calls. */
    @JvmStatic
    @JvmName("renderHeader")
    fun renderHeaderForJava(
        icon: hg.e_2?, color: Long, text: String?, fontSize: Long, fontWeight: FontWeight?, lineHeight: Long,
        composer: Composer, changed: Int,
    ) = app.ui.renderHeader(icon, color, text, fontSize, fontWeight, lineHeight, composer, changed)
}
