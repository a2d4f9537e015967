package app.repository

/** Where the sign-up screen reads the app's settings from (data.Preferences). */
typealias ConfigRepository = data.Preferences

/** The backend's API client, as the sign-up view model is given it. */
typealias CountryRepository = data.ApiClient
