package data

/** The backend's rider calls, under the name that the rate-ride view model gives them. */
typealias FeedbackRepository = ApiClient
