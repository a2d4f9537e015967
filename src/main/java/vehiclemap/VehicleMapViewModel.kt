package vehiclemap

/** The view model of the map of vehicles: the sharing map's (its vehicle sheet's states go to its state handler). */
typealias VehicleMapViewModel = app.ride.location.RideViewModel
