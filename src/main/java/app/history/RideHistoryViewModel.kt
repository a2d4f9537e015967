package app.history

/** The ride's details in the ride history (app.image.decode.RideHistoryDetailsViewModel), as the route actions name it. */
typealias RideHistoryViewModel = app.image.decode.RideHistoryDetailsViewModel
