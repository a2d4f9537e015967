package app.selectionmodel

/** The payment option picked on the sheet, under the name the sheet's callbacks give it. */
typealias SheetSelection = payment.PaymentOption
