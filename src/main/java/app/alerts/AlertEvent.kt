package app.alerts

/** An alert to show, as the merged event collector (app.rent.TypedEventCollector, kind 2) hands it on. */
interface AlertEvent
