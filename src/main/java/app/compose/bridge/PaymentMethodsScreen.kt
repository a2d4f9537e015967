/*
 * Renders a payment-method picker from a view model's state. PaymentMethodsScreen collects the
 * view model's flows as Compose state and passes their values, along with view-model callbacks, to
 * PaymentMethodsContent, which wraps PaymentMethodsList in a full-screen renderer. The list shows
 * saved methods, then add-method buttons, then an optional corporate button. Saved methods animate
 * out once their id appears in the deleting list. One enabled flag, derived from the
 * preview-selection string and the busy state, gates every add and corporate button. The screen
 * also starts CollectOnStart against its lifecycle and passes each new selected method to onBack.
 */
package app.compose.bridge

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.config.TaxiModuleConfig
import app.payment.ui.AddPaymentMethodIcon
import app.payment.ui.CorporateMethodIcon
import app.payment.ui.CorporateMethodLeadingIcon
import app.payment.ui.SelectionIndicator
import app.text.StringResources
import app.ui.AppButton
import app.navigation.ScreenContentRenderer
import app.ui.systembars.SetStatusBarColor
import app.ui.systembars.localizedString
import tormevan.rider.data.payment.PaymentMethod as StripePaymentMethod
import payment2.CollectOnStart
import payment2.PaymentMethodItem
import payment2.PaymentMethodViewModel
import payment2.SelectedPaymentMethod2
import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.CorporateMethod
import tormevan.rider.data.payment.PaymentMethod
import tormevan.rider.data.payment.PaymentMethodsResponse
import tormevan.rider.data.vehicle.SelectedPaymentMethod

/**
 * Shows one add-method row as an AppButton. The row counts as selected when the preview string
 * equals the view model's selection key for this method's type. That result is remembered and
 * recomputed only when the method or the preview string changes. Enabled and selected are
 * independent, so a highlighted row can still be disabled while an add is in progress.
 */
@Composable
fun AddPaymentMethodItem(
    paymentMethod: AddPaymentMethod,
    previewSelectedAddPaymentMethod: String,
    onAddPaymentMethodClick: (AddPaymentMethod) -> Unit,
    isAddCardButtonEnabled: Boolean,
) {
    val selected = remember(paymentMethod, previewSelectedAddPaymentMethod) {
        previewSelectedAddPaymentMethod == PaymentMethodViewModel.selectionKey(paymentMethod.type)
    }

    AppButton(
        text = paymentMethod.name,
        onClick = { onAddPaymentMethodClick(paymentMethod) },
        enabled = isAddCardButtonEnabled,
        selected = selected,
        leadingContent = { SelectionIndicator(selected) },
        subtitle = null,
        fontSize = 16.sp,
        fontWeight = FontWeight.h,
        lineHeight = 22.sp,
        trailingContent = { AddPaymentMethodIcon(paymentMethod) },
    )
}

/**
 * Resolves its view model through Hilt unless one is passed in. It only collects state and wires
 * callbacks, leaving layout to PaymentMethodsContent.
 */
@Suppress("EXPOSED_PARAMETER_TYPE")
@Composable
fun PaymentMethodsScreen(
    viewModel: PaymentMethodViewModel = hiltViewModel(),
    onBack: (SelectedPaymentMethod?) -> Unit
) {
    // Taken from the current lifecycle owner so that CollectOnStart below can tie its collection
    // to this screen's lifecycle.
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Flows from ViewModel collected as State
    val responseState = viewModel.responseState.collectAsState()
    // Holds the SelectedPaymentMethod2 value whose isBusy flag helps decide whether the add
    // buttons are enabled.
    val selectedState = viewModel.methodsState.collectAsState()
    val stringsState = viewModel.localizationRepository.stringResources().collectAsState()
    val deletingState = viewModel.deletingPaymentMethods.collectAsState()
    // This one string drives two things: which add-method row is highlighted, and, through its
    // "-in-progress" suffix, whether adding is blocked.
    val previewSelected = viewModel.selectedAddPaymentMethod.collectAsState()

    // Most callbacks are view-model method references, so events reach the view model directly.
    // onRetry is the exception: it hands the current selected method from responseState to onBack,
    // and that value may be null.
    PaymentMethodsContent(
        strings = stringsState.value,
        onBackPressed = viewModel::onBackButtonPressed,
        response = responseState.value,
        onPaymentMethodClick = viewModel::onPaymentMethodClick,
        onDeleteClick = viewModel::onSwipeToDelete,
        deletingPaymentMethods = deletingState.value,
        onAddPaymentMethodClick = viewModel::onAddPaymentMethodClick,
        config = viewModel.config,
        onStripePaymentMethod = viewModel::onStripePaymentMethod,
        onStripePaymentResultSuccess = viewModel::onStripePaymentResultSuccess,
        onStripePaymentResultError = viewModel::onStripePaymentResultError,
        onStripePaymentResultCanceled = viewModel::onStripePaymentResultCanceled,
        previewSelectedAddPaymentMethod = previewSelected.value,
        canGoBack = viewModel.args.backButton,
        isGooglePayAvailable = viewModel.paymentService.isGooglePayAvailable,
        onCorporateMethodClick = viewModel::onCorporateMethodClick,
        showCorporateCards = viewModel.args.showCorporateCards,
        onRetry = { onBack(viewModel.responseState.value?.selectedPaymentMethod) },
        methods = selectedState.value
    )

    // Set status bar using helper
    SetStatusBarColor(Color.k, true)

    // Keyed on the lifecycle and the view model, so collection restarts only if either changes,
    // not on every recomposition.
    LaunchedEffect(lifecycle, viewModel) {
        CollectOnStart(
            lifecycle = lifecycle,
            viewModel = viewModel
        )
    }

    // Read during composition so that the effect below restarts whenever the selection changes.
    // When the selection is null the effect still runs but calls nothing.
    val selectedPaymentMethod = responseState.value?.selectedPaymentMethod

    // Reports the selected payment method whenever it changes
    LaunchedEffect(selectedPaymentMethod) {
        responseState.value?.selectedPaymentMethod?.let { onBack(it) }
    }
}

/**
 * Stateless layout. A null response gives empty saved and add lists and no corporate button, so
 * the screen renders before any data arrives.
 */
@Composable
fun PaymentMethodsContent(
    strings: StringResources,
    onBackPressed: () -> Unit,
    response: PaymentMethodsResponse?,
    onPaymentMethodClick: (PaymentMethod) -> Unit,
    onDeleteClick: (String) -> Unit,
    deletingPaymentMethods: List<String>,
    onAddPaymentMethodClick: (AddPaymentMethod) -> Unit,
    config: TaxiModuleConfig?,
    onStripePaymentMethod: (StripePaymentMethod) -> Unit,
    onStripePaymentResultSuccess: (String) -> Unit,
    onStripePaymentResultError: () -> Unit,
    onStripePaymentResultCanceled: () -> Unit,
    previewSelectedAddPaymentMethod: String,
    canGoBack: Boolean,
    isGooglePayAvailable: Boolean,
    onCorporateMethodClick: (String) -> Unit,
    showCorporateCards: Boolean,
    onRetry: () -> Unit,
    methods: SelectedPaymentMethod2?,
) {
    ScreenContentRenderer(
        modifier = Modifier.fillMaxSize(),
        color = Color.f,
    ) {
        // Use PaymentMethodsList as content
        PaymentMethodsList(
            paymentMethods = response?.paymentMethods.orEmpty(),
            methods = methods,
            addPaymentMethods = response?.addPaymentMethods.orEmpty(),
            onDeleteClick = onDeleteClick,
            strings = strings,
            onPaymentMethodClick = onPaymentMethodClick,
            deletingPaymentMethods = deletingPaymentMethods,
            onAddPaymentMethodClick = onAddPaymentMethodClick,
            previewSelectedAddPaymentMethod = previewSelectedAddPaymentMethod,
            canGoBack = canGoBack,
            isGooglePayAvailable = isGooglePayAvailable,
            corporateMethod = response?.corporateMethod,
            onCorporateMethodClick = onCorporateMethodClick,
            showCorporateCards = showCorporateCards
        )
    }
}

@Composable
fun PaymentMethodsList(
    paymentMethods: List<PaymentMethod>,
    methods: SelectedPaymentMethod2? = null,
    addPaymentMethods: List<AddPaymentMethod>,
    onDeleteClick: (String) -> Unit,
    strings: StringResources,
    onPaymentMethodClick: (PaymentMethod) -> Unit,
    deletingPaymentMethods: List<String>,
    onAddPaymentMethodClick: (AddPaymentMethod) -> Unit,
    previewSelectedAddPaymentMethod: String,
    canGoBack: Boolean,
    isGooglePayAvailable: Boolean,
    corporateMethod: CorporateMethod?,
    onCorporateMethodClick: (String) -> Unit,
    showCorporateCards: Boolean,
) {
    Column {
        Spacer(Modifier.height(8.dp))
        val deleteAccessibilityLabel = localizedString(strings, "payment.method.delete")

        // For each saved method, visible is remembered against the deleting list and the method,
        // so it flips as soon as the method's id enters that list.
        paymentMethods.forEach { method: PaymentMethod ->
            val visible = remember(deletingPaymentMethods, method) {
                // Example: with deletingPaymentMethods = ["pm_1"], row pm_1 becomes invisible. Its
                // exit animation waits 200 ms and then runs for 300 ms. Meanwhile isDeleteEnabled
                // is false, so the row cannot be deleted again while it leaves.
                !deletingPaymentMethods.contains(method.id)
            }
            AnimatedVisibility(
                visible = visible,
                exit = m0.z_2.j(tween(durationMillis = 300, delayMillis = 200)),
            ) {
                // The selection state goes in as isDefaultBusyOrPreview and the preview string as
                // status, so each row can work out its own selected or busy look.
                PaymentMethodItem(
                    paymentMethod = method,
                    onPaymentMethodClick = onPaymentMethodClick,
                    isDeleteEnabled = visible,
                    isDefaultBusyOrPreview = methods,
                    canGoBack = canGoBack,
                    status = previewSelectedAddPaymentMethod,
                    onDeleteClick = onDeleteClick,
                    deleteAccessibilityLabel = deleteAccessibilityLabel,
                    showCorporateCards = showCorporateCards
                )
            }
        }
        Spacer(Modifier.height(10.dp))

        // Adding is blocked while an add flow is in progress or the selection is busy
        val isAddEnabled = remember(methods?.isBusy, previewSelectedAddPaymentMethod, canGoBack) {
            // Example: a preview of "card-in-progress" disables adding. So does canGoBack = true
            // while methods.isBusy = true. With canGoBack = false, a busy selection does not block
            // adding.
            !previewSelectedAddPaymentMethod.endsWith("-in-progress") &&
                !(canGoBack && methods != null && methods.isBusy)
        }

        // A Google Pay entry is hidden only when its provider is "STRIPE", its type is
        // "GOOGLE_PAY" and Google Pay is unavailable. Google Pay entries from any other provider
        // are always listed.
        addPaymentMethods.forEach { addMethod: AddPaymentMethod ->
            // Google Pay through Stripe is only listed when it is available
            if (addMethod.provider != "STRIPE" || addMethod.type != "GOOGLE_PAY" || isGooglePayAvailable) {
                AddPaymentMethodItem(
                    paymentMethod = addMethod,
                    previewSelectedAddPaymentMethod = previewSelectedAddPaymentMethod,
                    onAddPaymentMethodClick = onAddPaymentMethodClick,
                    isAddCardButtonEnabled = isAddEnabled
                )
            }
        }

        // Shown whenever the response carries a corporate method; showCorporateCards does not gate
        // it here. The click passes the corporate method's name, not an id. The button shares
        // isAddEnabled with the add rows and has no selected state.
        if (corporateMethod != null) {
            AppButton(
                text = corporateMethod.name,
                onClick = { onCorporateMethodClick(corporateMethod.name) },
                enabled = isAddEnabled,
                leadingContent = { CorporateMethodLeadingIcon() },
                subtitle = null,
                fontSize = 16.sp,
                fontWeight = FontWeight.h,
                lineHeight = 22.sp,
                trailingContent = { CorporateMethodIcon(corporateMethod) },
            )
        }
    }
}

/** viewModel(modelClass, owner, key, factory, extras) on the caller's composer, as the delete-account dialog resolves its view model. */
fun viewModel(
    modelClass: Class<out androidx.lifecycle.ViewModel>,
    owner: androidx.lifecycle.ViewModelStoreOwner,
    key: String?,
    factory: androidx.lifecycle.ViewModelProvider.Factory?,
    extras: androidx.lifecycle.viewmodel.CreationExtras,
    composer: androidx.compose.runtime.Composer,
): androidx.lifecycle.ViewModel = ViewModels.get(modelClass, owner, key, factory, extras, composer)
