package app.status

/** A status change, as the merged event collector (app.rent.TypedEventCollector, kind 3) hears it. */
interface StatusChangedEvent

/** What the collector hands on for a status change. */
object StatusAction
