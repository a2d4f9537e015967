/*
 * Wires the corporate account route to its screen: the back-stack entry keys a payment view model
 * built by PaymentViewModels.renlaLor, an effect feeds payment methods returned through that
 * entry's saved state into the view model, and four of the view model's state flows are collected
 * and passed positionally to RenlaLorScreen together with its action callbacks. Field edits reach
 * onFieldChanged through a ReceiverInvoker, with the field's key and the new value.
 */
package app.renlalor

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import app.carlist.ReceiverInvoker
import app.navigation.routes.NavigationResultKey
import app.payments.PaymentViewModels
import app.payments.rememberPaymentViewModel
import app.ui.collectNavigationResult
import app.ui.locals.LocalLocalization
import payment2.PaymentMethodSelectedResult
import tormevan.rider.data.payment.CorporatePaymentMethod

/**
 * The content of renlaLorRoute: the corporate account's form with its view model. The payment
 * method the payment methods screen hands back becomes the account's.
 */
object RenlaLorComposables {
    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val viewModel = rememberPaymentViewModel(entry) { component, handle -> PaymentViewModels.renlaLor(component, handle) }
        LaunchedEffect(viewModel) {
            // Keyed on the view model, so collecting restarts only when a new view model is
            // created, and it stops when the content leaves composition.
            collectNavigationResult(entry.savedStateHandle, NavigationResultKey.PaymentMethodSelectedResult, this) { result ->
                val selected = result as PaymentMethodSelectedResult
                // Each result under this key is cast to PaymentMethodSelectedResult, and another
                // type would throw ClassCastException. Its id and title make the new corporate
                // payment method.
                viewModel.setPaymentMethod(CorporatePaymentMethod(selected.id, selected.title))
            }
        }
        val account by viewModel.submitAction.collectAsState()
        val paymentMethod by viewModel.accountState.collectAsState()
        val saving by viewModel.savingState.collectAsState()
        val canSave by viewModel.editMode.collectAsState()
        RenlaLorScreen(
            LocalLocalization.current,
            { viewModel.close() },
            viewModel.organizationId,
            { viewModel.delete() },
            account,
            paymentMethod,
            { viewModel.openPaymentMethods() },
            { viewModel.save() },
            saving,
            canSave,
            { field, value ->
                ReceiverInvoker(2, viewModel, RenlaLorViewModel::class.java, "onFieldChanged", "onFieldChanged(Ljava/lang/String;Ljava/lang/String;)V", 0, 3)
                    .invoke(field.key, value)
            },
        ).Content()
    }
}
