package corporate

/** The corporate payment account's view model, under the name that the merged field-input action gives it. */
typealias CorporatePaymentViewModel = app.renlalor.RenlaLorViewModel
