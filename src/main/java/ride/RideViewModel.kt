package ride

/** The sharing map's view model, under the name that the merged vehicle-filter action gives it. */
typealias RideViewModel = app.ride.location.RideViewModel
