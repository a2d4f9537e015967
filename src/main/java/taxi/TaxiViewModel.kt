package taxi

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import tormevan.rider.data.vehicle.SelectedPaymentMethod

/**
 * The taxi sheet's view model: the least that the merged screen actions read (its navigator, the
 * payment method picked for the ride, its loading).
 */
class TaxiViewModel(@JvmField val navigator: Navigator) : ViewModel() {
    val selectedPlace = MutableStateFlow<SelectedPaymentMethod?>(null)
    val _loading = MutableStateFlow(false)
}
