package destinations

/** The payment methods' opener as the code of this package names it. */
typealias PaymentMethodDestination = app.compose.bridge.PaymentMethodNavigator
