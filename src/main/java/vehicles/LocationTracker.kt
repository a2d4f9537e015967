package vehicles

/** Where the sharing map last asked for vehicles from; none of its members are used yet. */
class LocationTracker
