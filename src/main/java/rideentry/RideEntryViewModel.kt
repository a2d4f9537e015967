package rideentry

import androidx.lifecycle.ViewModel

/** The view model that the zone info sheet is handed (ZoneInfoScreens.ZoneInfoSheet); no file says more of it. */
open class RideEntryViewModel : ViewModel()
