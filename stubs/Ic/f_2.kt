// Stand-in for Stripe's view model factory (not served) by its kind: kind 3 makes the payment launcher's view model (le.A0_2) for an application.
package Ic

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class f_2(@JvmField val kind: Int, @JvmField val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        require(modelClass == le.A0_2::class) { "Unknown view model ${modelClass.qualifiedName}" }
        return le.A0_2() as T
    }
}
