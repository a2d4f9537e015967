package options

/** A row's click that hands the row's item on (app.carlist.DispatchAction), as the booking card names it. */
typealias ItemClickAction = app.carlist.DispatchAction
