/*
 * Extends AppDatabase with one abstract accessor that returns a RideEntryStopAction.
 */
package tormevan.rider.database

import tormevan.core.database.AppDatabase
import storage.RideEntryStopAction

abstract class RiderAppDatabase : AppDatabase() {

    abstract fun rideEntryStopAction(): RideEntryStopAction
}
