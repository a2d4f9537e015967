package app.polling

/** The polled backend call that the taxi home screen follows a ride with. */
typealias RetryPolicy<T> = requests.RetryPolicy<T>
