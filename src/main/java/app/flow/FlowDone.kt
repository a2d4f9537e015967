package app.flow

/** A flow's end, as the merged event collector (app.rent.TypedEventCollector, kind 1) hears it. */
interface FlowDoneEvent

/** What the collector hands on for a flow's end. */
object FlowDoneAction
