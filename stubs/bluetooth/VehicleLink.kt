// Stand-in for the Bluetooth link to a rental car (a device): it keeps each car's door lock, toggled by a command sent in range.
package bluetooth

import java.io.IOException

object VehicleLink {
  private val locked = mutableMapOf<Int, Boolean>()

  /** The cars that are within the link's reach; a test puts a car out of reach. */
  val outOfRange = mutableSetOf<Int>()

  /** Sends the lock-or-unlock command to car [vehicleId] and answers whether its doors are now locked. */
  @Synchronized
  fun toggleDoors(vehicleId: Int): Boolean {
    if (vehicleId in outOfRange) throw IOException("The car does not answer over Bluetooth.")
    val nowLocked = !(locked[vehicleId] ?: true)
    locked[vehicleId] = nowLocked
    return nowLocked
  }
}
