package app.status

import kotlinx.coroutines.flow.Flow

/** A ride's status as the map follows it: the flow of its updates, when it has one. */
class RideStatus(val updates: Flow<Any?>?)
