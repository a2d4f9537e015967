// Stand-in for the app's backend, its sharing part: the fleet of shared vehicles, and the rider's reservation.
package backend

import backend.BackendServer.answer
import backend.BackendServer.form
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler

object Sharing {
  private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

  /** One vehicle of the fleet as the backend keeps it; what the rider does with it stays done. */
  class FleetVehicle(
    val id: Int,
    val code: String,
    val name: String,
    val modelId: Int,
    val type: String,
    var latitude: Double,
    var longitude: Double,
    var batteryLevel: Int,
  ) {
    /** When the rider's reservation of it ends (System.currentTimeMillis), or null. */
    var reservedUntil: Long? = null
  }

  /** Minutes that a reservation holds a vehicle. */
  const val RESERVATION_MINUTES = 15

  /** The fleet, by id. */
  val fleet: Map<Int, FleetVehicle> = listOf(
    FleetVehicle(101, "AB12", "Scooter AB12", 1, "scooter", 56.9496, 24.1052, 87),
    FleetVehicle(102, "CD34", "Scooter CD34", 1, "scooter", 56.9512, 24.1130, 54),
    FleetVehicle(103, "EF56", "Bike EF56", 2, "bike", 56.9470, 24.1001, 100),
    FleetVehicle(104, "GH78", "Car GH78", 3, "car", 56.9555, 24.1210, 72),
  ).associateBy { it.id }

  /** The vehicle the rider holds a reservation for, while it lasts. */
  private fun reserved(): FleetVehicle? = fleet.values.firstOrNull { vehicle ->
    val until = vehicle.reservedUntil
    if (until != null && until <= System.currentTimeMillis()) vehicle.reservedUntil = null
    vehicle.reservedUntil != null
  }

  /**
   * POST sharing/reserve (form fields vehicle_id, lat, lng): reserves the vehicle for
   * [RESERVATION_MINUTES] and answers it with the seconds left; refused with a message when there
   * is no such vehicle or the rider already holds a reservation.
   */
  val reserve = HttpHandler { exchange ->
    val fields = form(exchange.requestBody.readBytes().decodeToString())
    synchronized(fleet) {
      val vehicle = fields["vehicle_id"]?.toIntOrNull()?.let(fleet::get)
      when {
        vehicle == null -> refuse(exchange, "There is no vehicle ${fields["vehicle_id"]}.")
        reserved() != null -> refuse(exchange, "You already have a reservation.")
        else -> {
          vehicle.reservedUntil = System.currentTimeMillis() + RESERVATION_MINUTES * 60_000L
          answer(exchange, json.toJson(vehicleJson(vehicle)))
        }
      }
    }
  }

  /** POST sharing/reservation/cancel: ends the rider's reservation and answers the vehicle, now free. */
  val cancelReservation = HttpHandler { exchange ->
    synchronized(fleet) {
      val vehicle = reserved()
      if (vehicle == null) {
        refuse(exchange, "You have no reservation.")
      } else {
        vehicle.reservedUntil = null
        answer(exchange, json.toJson(vehicleJson(vehicle)))
      }
    }
  }

  /** A vehicle as the app reads it (its Vehicle model). */
  fun vehicleJson(vehicle: FleetVehicle): Map<String, Any?> = mapOf(
    "id" to vehicle.id,
    "name" to vehicle.name,
    "nr" to vehicle.code,
    "type" to vehicle.type,
    "model_id" to vehicle.modelId,
    "battery_level" to vehicle.batteryLevel,
    "coordinates" to mapOf("latitude" to vehicle.latitude, "longitude" to vehicle.longitude),
    "reservation_minutes" to RESERVATION_MINUTES,
    "left_reservation_seconds" to vehicle.reservedUntil?.let { ((it - System.currentTimeMillis()) / 1000).toInt() },
  )

  fun refuse(exchange: HttpExchange, message: String) =
    answer(exchange, json.toJson(mapOf("message" to message)), 400)
}
