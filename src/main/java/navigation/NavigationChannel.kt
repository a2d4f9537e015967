package navigation

/** The backend's API client as the code input view model is given it. */
typealias NavigationChannel = data.ApiClient
