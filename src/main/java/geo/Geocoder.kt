package geo

/** The backend's rider calls, under the name that the where-to-go view model gives them (they find places). */
typealias Geocoder = data.ApiClient
