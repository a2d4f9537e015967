package places

/** The places repository, under the name that the view-model factory and the request-ride view model give it. */
typealias PlacesRepository = app.places.PlacesRepository
