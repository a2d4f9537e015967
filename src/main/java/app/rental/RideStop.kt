package app.rental

/** The booking's pickup and return times, under the name the rental home's view model gives them. */
typealias RideStop = RentalInfo
