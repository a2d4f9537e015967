package app.places

/** The rental home's name for [places.PlacesRepository]. */
typealias PlacesRepository = places.PlacesRepository
