package app.launcher

/** The view model that a confirmation result is handled in, under the name the sheet's actions give it. */
typealias LaunchOwner = app.paymentsheet.PaymentSheetViewModel
