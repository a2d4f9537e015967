package app.compose.bridge

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.AppButton
import runtime.UiComposerImpl
import tormevan.rider.data.payment.AddPaymentMethod

object PaymentMethodComposables {
    /** A payment method that can be added: its name and [label]; tapping it hands it to [onClick]. */
    @JvmStatic
    @Composable
    fun AddPaymentMethodItem(method: AddPaymentMethod, label: String, onClick: (AddPaymentMethod) -> Unit, enabled: Boolean) {
        AppButton(method.name, { onClick(method) }, Modifier.fillMaxWidth(), enabled = enabled, subtitle = label)
    }

    /** The view model of [modelClass] kept by [owner], as the app's Java route content asks for it (lifecycle's viewModel()). */
    @JvmStatic
    fun viewModel(modelClass: Class<out ViewModel>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: UiComposerImpl): ViewModel {
        val provider = if (factory != null) ViewModelProvider.create(owner.viewModelStore, factory, extras) else ViewModelProvider.create(owner)
        return if (key != null) provider[key, modelClass.kotlin] else provider[modelClass.kotlin]
    }
}
