package events

/** Handed by the DI to the start-ride and end-ride view models; none of its members are used yet. */
class EventRouter
