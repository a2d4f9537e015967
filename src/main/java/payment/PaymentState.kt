package payment

/** The rider's location state under the name that the sharing map gives it. */
typealias PaymentState = app.location2.LocationObserver
