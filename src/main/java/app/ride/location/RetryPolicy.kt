package app.ride.location

/** The polled backend call that the sharing screens follow a ride request with. */
typealias RetryPolicy = requests.RetryPolicy<*>
