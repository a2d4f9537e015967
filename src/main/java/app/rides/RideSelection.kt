package app.rides

/** A ride that the rider picked from a list. */
class RideSelection
