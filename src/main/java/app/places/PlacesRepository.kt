package app.places

import data.ApiClient

/** The places the rider can go to, as the backend finds them; the taxi screens' view models get it from the factory. */
class PlacesRepository(val apiClient: ApiClient)
