package app.rent

/** An event of the rental's screens, as the merged event collector (TypedEventCollector, kind 0) hands it on. */
interface RentEvent
