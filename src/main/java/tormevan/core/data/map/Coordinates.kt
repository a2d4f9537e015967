package tormevan.core.data.map

import java.io.Serializable

/**
 * A position, as the "coordinates" object of a vehicle, a station or a driver. No code here reads
 * its fields yet.
 */
class Coordinates : Serializable
