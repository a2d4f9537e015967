/*
 * Builds the payment methods screen: a top bar, then a scrollable column with a shadow driven by
 * the scroll offset. Until response arrives it shows a loader. After that, if any available method
 * uses the "STRIPE" provider, it mounts StripeSetup and keeps showing the loader until StripeSetup
 * reports through onSaveCard. Once that result arrives, or when there is no Stripe method,
 * PaymentMethodsContent gets the response's lists together with the saving flag and all callbacks.
 */
package payment2

import A1.m_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import components.TopBar
import localization.StringResources
import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.PaymentMethodsResponse
import s0.g_2
import ui.PaymentMethodsContent
import ui.StripeSetup
import widgets.ScreenLoader
import widgets.ScrollShadow

class PaymentMethodsScreen(
    private val strings: StringResources,
    private val isPayMode: Boolean,
    private val onBack: () -> Unit,
    private val showBackButton: Boolean,
    private val response: PaymentMethodsResponse?,
    private val cardSheet: m_2,
    private val onAddCard: (String) -> Unit,
    private val onRemoveCard: (String) -> Unit,
    private val onSelectPressed: () -> Unit,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
    private val selected: SelectedPaymentMethod?,
    private val onSelectMethod: (AddPaymentMethod) -> Unit,
    private val onDeleteMethod: (AddPaymentMethod) -> Unit,
    private val methods: List<AddPaymentMethod>,
    private val onRetry: (String) -> Unit,
    private val title: String,
    private val onDismiss: (String) -> Unit,
    private val isLoading: Boolean,
) {
    @Composable
    operator fun invoke() {
        Column {
            // The title lookup reruns only when strings or isPayMode changes.
            val screenTitle = remember(strings, isPayMode) {
                if (isPayMode) strings.get("payment.methods.title.pay") else strings.get("wallet.payment.method")
            }
            TopBar(
                title = screenTitle,
                onBack = onBack,
                showBackButton = showBackButton,
            )
            Box {
                val scrollState = rememberScrollState()
                Column(
                    g_2.l(Modifier.fillMaxSize().verticalScroll(scrollState))
                ) {
                    val currentResponse = response
                    // A null response means the data has not arrived yet.
                    if (currentResponse == null) {
                        ScreenLoader()
                    } else {
                        // An empty availableMethods list yields false, which skips the Stripe
                        // setup and the extra loading wait.
                        val hasStripeMethods = remember(currentResponse.availableMethods) {
                            currentResponse.availableMethods.any { it.provider == "STRIPE" }
                        }

                        // Stays null until the Stripe setup reports its result
                        val isCardSaving = remember { mutableStateOf<Boolean?>(null) }

                        if (hasStripeMethods) {
                            // Remembered without keys, so StripeSetup gets the same callback on
                            // every recomposition. Writing the state recomposes this block, and
                            // the loader gives way to the content.
                            val onSaveCard = remember {
                                { result: Boolean -> isCardSaving.value = result }
                            }
                            // Composed before the loader check, so StripeSetup stays mounted while
                            // its loader is shown and can still report.
                            StripeSetup(
                                activity = cardSheet,
                                title = currentResponse.title,
                                url = currentResponse.url,
                                allowedCountryCode = currentResponse.allowedCountryCode,
                                expiringCardMessage = currentResponse.expiringCardMessage,
                                onAddCard = onAddCard,
                                onRemoveCard = onRemoveCard,
                                onSelectPressed = onSelectPressed,
                                onCancel = onCancel,
                                onSaveCard = onSaveCard,
                                onConfirm = onConfirm,
                            )
                        }

                        // Three states: null shows the loader, and true or false shows the
                        // content. For example, with Stripe present, a null value shows the
                        // loader, and after onSaveCard(false) the content appears with
                        // isSavingCard false.
                        if (hasStripeMethods && isCardSaving.value == null) {
                            ScreenLoader()
                        } else {
                            // Without Stripe the value stays null, so false is passed.
                            val isSavingCard = isCardSaving.value ?: false
                            PaymentMethodsContent(
                                currentResponse.paymentMethods,
                                selected,
                                currentResponse.availableMethods,
                                onSelectMethod,
                                strings,
                                onDeleteMethod,
                                methods,
                                onRetry,
                                title,
                                isPayMode,
                                isSavingCard,
                                currentResponse.notice,
                                onDismiss,
                                isLoading,
                            )
                        }
                    }
                }

                // Placed after the column in the Box, so the shadow is drawn on top of the list
                // and tracks the current scroll offset.
                ScrollShadow(scrollState.value)
            }
        }
    }
}
