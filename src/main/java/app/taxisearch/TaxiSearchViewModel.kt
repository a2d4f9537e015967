package app.taxisearch

import androidx.lifecycle.ViewModel
import tormevan.app.ui.screens.home.taxi.ride.TaxiRideArgs

/** The view model of the search for a taxi: the ride being searched for. */
class TaxiSearchViewModel(@JvmField val args: TaxiRideArgs) : ViewModel()
