package taxitrip

/** The taxi ride screen's view model, under the name that its merged callbacks give it. */
typealias TaxiTripModel = ride.RideActions
