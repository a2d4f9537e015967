package payment2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.compose.bridge.DialogFactory
import app.compose.bridge.PaymentMethodsScreen
import app.navigation2.Navigator
import app.navigation.routes.NavigationResultKey
import app.payment.PaymentSheetHost
import app.ui.collectNavigationResult

/**
 * The content of paymentMethodRoute: the payment methods screen with its view model. The dialogs
 * the view model opens go to the app's dialog, and the method it selects goes to the home screen.
 */
object PaymentMethodComposables {
    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        // The view model comes from the app's view-model factory (ComponentFactory).
        val viewModel = hiltViewModel<PaymentMethodViewModel>(entry)
        LaunchedEffect(viewModel) {
            // Each time the screen shows, the methods load again: a screen it opened may have
            // changed them.
            viewModel.paymentMethodLoader.reload()
            // The amount chosen for Google Pay.
            collectNavigationResult(entry.savedStateHandle, NavigationResultKey.SelectionNavigationResult, this) {
                viewModel.onGooglePayAmountSelected((it as selection.SelectionResult).id)
            }
            viewModel.actionFlow.collect { action -> handle(viewModel.navigator, action) }
        }
        PaymentMethodsScreen(
            viewModel = viewModel,
            onBack = { selected -> if (selected != null) handle(viewModel.navigator, SelectedMethodLoaded(selected)) },
        )
        PaymentSheetHost(viewModel, "paymentMethodRoute/{argumentPlaceholder}")
    }

    /**
     * A dialog opens as the app's dialog; a loaded selection goes to the home screen's entry, when
     * there is one on the back stack.
     */
    fun handle(navigator: Navigator, action: PaymentAction) {
        when (action) {
            is OpenDialog -> navigator.navigate(DialogFactory.create(action.args))
            is SelectedMethodLoaded -> {
                val home = navigator.navController?.currentBackStack?.value?.lastOrNull { it.destination.route == "homeRoute" }
                home?.savedStateHandle?.set("SelectedPaymentMethodResult", action.paymentMethod)
            }
        }
    }
}
