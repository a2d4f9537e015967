package app.subscriptions

/** The backend client under the name the subscription screen gives it. */
typealias SubscriptionRepository = data.ApiClient
