package tormevan.app.ui.screens.home.rental

/** A tap on the rental's vehicle sheet: the booking card's events (app.rental.RentalEvent). */
typealias RentalVehicleSheetUiEvent = app.rental.RentalEvent
