package startride

/** The start-ride screen's view model under the name that the view-model factory gives it. */
typealias StartRideViewModel = app.ride.start.StartRideViewModel
