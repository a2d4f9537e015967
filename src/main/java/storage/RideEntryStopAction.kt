package storage

/**
 * The accessor that RiderAppDatabase hands out. No code here calls its members yet.
 */
interface RideEntryStopAction
