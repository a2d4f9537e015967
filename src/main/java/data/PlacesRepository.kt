package data

/** The taxi repository, under the name that the where-to-go view model gives it (it finds what lies at a position). */
typealias PlacesRepository = taxi.RideRepository
