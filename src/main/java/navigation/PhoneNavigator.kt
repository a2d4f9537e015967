package navigation

/** The backend's API client as the phone confirmation view model is given it. */
typealias PhoneNavigator = data.ApiClient
