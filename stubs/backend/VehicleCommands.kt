// Stand-in for the app's backend, its sharing part: the commands that the rider sends to the vehicle of the ride (open and lock it, its lock's state, where it stands).
package backend

import backend.BackendServer.answer
import backend.BackendServer.form
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler

object VehicleCommands {
  private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

  /** How near (metres) the rider must be to open or lock the vehicle. */
  const val REACH_METERS = 100.0

  /** The vehicles that stand open, by id; every other one is locked. */
  val opened = HashSet<Int>()

  /** Runs [block] with the request's form fields and query, holding the fleet. */
  private fun handler(block: (HttpExchange, Map<String, String>) -> Unit) = HttpHandler { exchange ->
    val fields = form(exchange.requestBody.readBytes().decodeToString()) + BackendServer.query(exchange)
    synchronized(Sharing.fleet) { block(exchange, fields) }
  }

  private fun lockJson(vehicle: Sharing.FleetVehicle, message: String?) = mapOf(
    "vehicle_id" to vehicle.id,
    "is_locked" to (vehicle.id !in opened),
    "message" to message,
  )

  /** The rider's ride's vehicle when it is the one of the request's vehicle_id, else null. */
  private fun rideVehicle(fields: Map<String, String>): Sharing.FleetVehicle? =
    Sharing.ride?.vehicle?.takeIf { it.id == fields["vehicle_id"]?.toIntOrNull() }

  /**
   * POST sharing/vehicles/command (vehicle_id, command "open" or "lock", lat, lng): opens or locks
   * the vehicle of the rider's ride and answers its lock's state; refused when the rider has no
   * ride on it, the command is unknown, or the rider is known to be out of [REACH_METERS].
   */
  val command = handler { exchange, fields ->
    val vehicle = rideVehicle(fields)
    val latitude = fields["lat"]?.toDoubleOrNull()
    val longitude = fields["lng"]?.toDoubleOrNull()
    when {
      vehicle == null -> Sharing.refuse(exchange, "You have no ride on this vehicle.")
      fields["command"] !in setOf("open", "lock") -> Sharing.refuse(exchange, "Unknown command ${fields["command"]}.")
      latitude != null && longitude != null &&
        Sharing.distance(latitude, longitude, vehicle.latitude, vehicle.longitude) > REACH_METERS ->
        Sharing.refuse(exchange, "Go to ${vehicle.name} to ${fields["command"]} it.")
      fields["command"] == "open" -> {
        opened.add(vehicle.id)
        answer(exchange, json.toJson(lockJson(vehicle, "${vehicle.name} is open.")))
      }
      else -> {
        opened.remove(vehicle.id)
        answer(exchange, json.toJson(lockJson(vehicle, "${vehicle.name} is locked.")))
      }
    }
  }

  /** GET sharing/vehicles/lock (vehicle_id): whether the vehicle of the rider's ride is locked; refused when the rider has no ride on it. */
  val status = handler { exchange, fields ->
    val vehicle = rideVehicle(fields)
    if (vehicle == null) Sharing.refuse(exchange, "You have no ride on this vehicle.") else answer(exchange, json.toJson(lockJson(vehicle, null)))
  }

  /**
   * POST sharing/vehicles/location (vehicle_id, lat, lng): the rider reports that the vehicle of
   * the ride stands where the rider is; it is shown there from now on. Refused without a ride on
   * it or without the rider's position.
   */
  val location = handler { exchange, fields ->
    val vehicle = rideVehicle(fields)
    val latitude = fields["lat"]?.toDoubleOrNull()
    val longitude = fields["lng"]?.toDoubleOrNull()
    when {
      vehicle == null -> Sharing.refuse(exchange, "You have no ride on this vehicle.")
      latitude == null || longitude == null -> Sharing.refuse(exchange, "Your position is not known.")
      else -> {
        vehicle.latitude = latitude
        vehicle.longitude = longitude
        answer(exchange, json.toJson(lockJson(vehicle, "Thank you! ${vehicle.name} is now shown where you are.")))
      }
    }
  }
}
