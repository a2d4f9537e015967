package app.eventbus

/** The payment sheet host's line, under the name that the payment methods screen uses. */
typealias FocusState = focus.FocusState
