package app.rental

/** A tap on the rental home's booking card; the events are in the rental package. */
interface RentalEvent
