// Stand-in for the app's backend, its sharing part: the fleet of shared vehicles, and the rider's reservation and ride.
package backend

import backend.BackendServer.answer
import backend.BackendServer.form
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.math.BigDecimal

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
    val stationId: Int? = null,
    val lockerCode: String? = null,
  ) {
    /** When the rider's reservation of it ends (System.currentTimeMillis), or null. */
    var reservedUntil: Long? = null

    /** The photos of where the last ride on it ended (ids of sharing/photos). */
    var parkingPhotoIds: List<String> = emptyList()
  }

  /** The rider's ride: on which vehicle, since when, and whether it is paused. */
  class Ride(val vehicle: FleetVehicle, val startedAt: Long) {
    var paused = false
    var addonIds: List<Int> = emptyList()
  }

  /** Minutes that a reservation holds a vehicle. */
  const val RESERVATION_MINUTES = 15

  /** The fleet, by id. */
  val fleet: Map<Int, FleetVehicle> = listOf(
    FleetVehicle(101, "AB12", "Scooter AB12", 1, "scooter", 56.9496, 24.1052, 87),
    FleetVehicle(102, "CD34", "Scooter CD34", 1, "scooter", 56.9512, 24.1130, 54),
    FleetVehicle(103, "EF56", "Bike EF56", 2, "bike", 56.9470, 24.1001, 100, stationId = 7, lockerCode = "4711"),
    FleetVehicle(104, "GH78", "Car GH78", 3, "car", 56.9555, 24.1210, 0),
    FleetVehicle(105, "IJ90", "Bike IJ90", 2, "bike", 56.9470, 24.1001, 95, stationId = 7, lockerCode = "4712"),
    FleetVehicle(106, "KL11", "Scooter KL11", 1, "scooter", 57.0500, 24.3000, 66),
    FleetVehicle(107, "MN22", "Car MN22", 3, "car", 56.9560, 24.1230, 80),
  ).associateBy { it.id }

  /** The rider's ride, while there is one. */
  var ride: Ride? = null

  /** The vehicle the rider holds a reservation for, while it lasts. */
  private fun reserved(): FleetVehicle? = fleet.values.firstOrNull { vehicle ->
    val until = vehicle.reservedUntil
    if (until != null && until <= System.currentTimeMillis()) vehicle.reservedUntil = null
    vehicle.reservedUntil != null
  }

  /** Runs [block] with the request's form fields, holding the fleet. */
  private fun handler(block: (HttpExchange, Map<String, String>) -> Unit) = HttpHandler { exchange ->
    val fields = form(exchange.requestBody.readBytes().decodeToString()) + BackendServer.query(exchange)
    synchronized(fleet) { block(exchange, fields) }
  }

  /**
   * POST sharing/reserve (form fields vehicle_id, lat, lng): reserves the vehicle for
   * [RESERVATION_MINUTES] and answers it with the seconds left; refused with a message when there
   * is no such vehicle, or the rider already holds a reservation or rides.
   */
  val reserve = handler { exchange, fields ->
    val vehicle = fields["vehicle_id"]?.toIntOrNull()?.let(fleet::get)
    when {
      vehicle == null -> refuse(exchange, "There is no vehicle ${fields["vehicle_id"]}.")
      reserved() != null -> refuse(exchange, "You already have a reservation.")
      ride != null -> refuse(exchange, "You can't reserve during a ride.")
      else -> {
        vehicle.reservedUntil = System.currentTimeMillis() + RESERVATION_MINUTES * 60_000L
        answer(exchange, json.toJson(vehicleJson(vehicle)))
      }
    }
  }

  /** POST sharing/reservation/cancel: ends the rider's reservation and answers the vehicle, now free. */
  val cancelReservation = handler { exchange, _ ->
    val vehicle = reserved()
    if (vehicle == null) {
      refuse(exchange, "You have no reservation.")
    } else {
      vehicle.reservedUntil = null
      answer(exchange, json.toJson(vehicleJson(vehicle)))
    }
  }

  /** GET sharing/ride: the rider's vehicle, in a ride or reserved; null when there is none. */
  val current = handler { exchange, _ ->
    val vehicle = ride?.vehicle ?: reserved()
    answer(exchange, json.toJson(vehicle?.let(::vehicleJson)))
  }

  /**
   * POST sharing/ride/pause (vehicle_id): pauses the rider's ride on that vehicle and answers the
   * vehicle; refused when the rider has no ride on it, or it is paused already.
   */
  val pause = handler { exchange, fields ->
    val ride = ride?.takeIf { it.vehicle.id == fields["vehicle_id"]?.toIntOrNull() }
    when {
      ride == null -> refuse(exchange, "You have no ride on this vehicle.")
      ride.paused -> refuse(exchange, "The ride is paused already.")
      else -> {
        ride.paused = true
        answer(exchange, json.toJson(vehicleJson(ride.vehicle)))
      }
    }
  }

  /**
   * POST sharing/ride/continue (vehicle_id): the rider's paused ride on that vehicle goes on, and
   * the answer holds the vehicle; refused when the rider has no ride on it, or it is not paused,
   * and, as short of funds by the debt, while the rider owes money.
   */
  val continueRide = handler { exchange, fields ->
    val ride = ride?.takeIf { it.vehicle.id == fields["vehicle_id"]?.toIntOrNull() }
    val debt = RiderAccount.change { rider -> (rider["debt"] as Number?)?.toLong() }
    when {
      ride == null -> refuse(exchange, "You have no ride on this vehicle.")
      !ride.paused -> refuse(exchange, "The ride is not paused.")
      debt != null && debt > 0 -> answer(
        exchange,
        json.toJson(mapOf("insufficient_funds" to true, "amount" to debt, "shared" to false, "message" to null)),
        400,
      )
      else -> {
        ride.paused = false
        answer(exchange, json.toJson(mapOf("vehicle" to vehicleJson(ride.vehicle))))
      }
    }
  }

  /** Where rides may end: within this many metres of the centre of the operating area. */
  const val ZONE_RADIUS_METERS = 5_000.0
  private const val ZONE_LATITUDE = 56.9496
  private const val ZONE_LONGITUDE = 24.1052

  /** Whether the position is inside the operating area. */
  fun inZone(latitude: Double, longitude: Double): Boolean {
    val metresPerDegree = 111_320.0
    val north = (latitude - ZONE_LATITUDE) * metresPerDegree
    val east = (longitude - ZONE_LONGITUDE) * metresPerDegree * Math.cos(Math.toRadians(ZONE_LATITUDE))
    return Math.hypot(north, east) <= ZONE_RADIUS_METERS
  }

  /** A zone's outline, as its "area" carries it: 24 points on the circle of [radius] metres around its middle. */
  private fun circle(latitude: Double, longitude: Double, radius: Double): List<Map<String, Double>> = (0 until 24).map { step ->
    val angle = Math.toRadians(step * 15.0)
    val metresPerDegree = 111_320.0
    mapOf(
      "latitude" to latitude + radius * Math.cos(angle) / metresPerDegree,
      "longitude" to longitude + radius * Math.sin(angle) / (metresPerDegree * Math.cos(Math.toRadians(latitude))),
    )
  }

  /** What the rider photographs of a parked car before its ride ends. */
  val CAR_PARKING_PHOTOS = listOf("Front of the car", "Back of the car")

  /**
   * POST sharing/ride/end (vehicle_id, lat, lng, photo_ids joined by commas): ends the rider's ride
   * on that vehicle where the rider is, which must be inside the operating area (an unknown
   * position is taken as where the vehicle stands). A car's ride ends on the end-ride screen, with
   * a kept photo (sharing/photos) of where it is parked for each of [CAR_PARKING_PHOTOS]; other
   * vehicles' rides end at once. The vehicle stays where it was left, with the photos sent, and the
   * ride goes into the ride history with its price ([ridePrice]), minutes and the distance from
   * where the vehicle stood. Refused when the rider has no ride on that vehicle.
   */
  val end = handler { exchange, fields ->
    val ride = ride?.takeIf { it.vehicle.id == fields["vehicle_id"]?.toIntOrNull() }
    if (ride == null) return@handler refuse(exchange, "You have no ride on this vehicle.")
    val vehicle = ride.vehicle
    val photoIds = fields["photo_ids"].orEmpty().split(",").filter { it.isNotEmpty() }
    val latitude = fields["lat"]?.toDoubleOrNull() ?: vehicle.latitude
    val longitude = fields["lng"]?.toDoubleOrNull() ?: vehicle.longitude
    val answer = when {
      !inZone(latitude, longitude) -> mapOf("status" to "OUTSIDE_ZONE", "message" to "Park the vehicle inside the zone to end the ride.")
      photoIds.any { synchronized(photos) { it !in photos } } -> mapOf("status" to "PHOTO_MISSING", "message" to "A photo of the parked vehicle was not received.")
      vehicle.type == "car" && photoIds.size < CAR_PARKING_PHOTOS.size -> mapOf(
        "status" to "END_RIDE_REQUIRED",
        "end_ride_required" to true,
        "vehicle" to vehicleJson(vehicle),
        "items" to CAR_PARKING_PHOTOS,
        "open_in_place" to false,
      )
      else -> {
        val minutes = (System.currentTimeMillis() - ride.startedAt) / 60_000
        val metres = distance(vehicle.latitude, vehicle.longitude, latitude, longitude).toInt()
        RideHistory.record("SHARING", vehicle.name, ridePrice(ride, minutes), minutes.toInt(), metres)
        vehicle.latitude = latitude
        vehicle.longitude = longitude
        vehicle.parkingPhotoIds = photoIds
        VehicleCommands.opened.remove(vehicle.id)
        this.ride = null
        mapOf("status" to "RIDE_ENDED", "message" to "Ride ended after $minutes min.", "vehicle" to vehicleJson(vehicle))
      }
    }
    answer(exchange, json.toJson(answer))
  }

  /**
   * POST sharing/vehicles/ring (vehicle_id): rings the vehicle. One with charge left answers as
   * working; a flat one can't ring, and the refusal says so (as not working).
   */
  val ring = handler { exchange, fields ->
    val vehicle = fields["vehicle_id"]?.toIntOrNull()?.let(fleet::get)
    when {
      vehicle == null -> refuse(exchange, "There is no vehicle ${fields["vehicle_id"]}.")
      vehicle.batteryLevel == 0 -> answer(
        exchange,
        json.toJson(mapOf("is_working" to false, "title" to "Vehicle not reachable", "message" to "${vehicle.name} has no charge left.")),
        400,
      )
      else -> answer(exchange, json.toJson(mapOf("is_working" to true)))
    }
  }

  /** The issues that a vehicle of each type can be reported for, by id. */
  private val ISSUES: Map<String, Map<Int, String>> = mapOf(
    "scooter" to mapOf(1 to "Brakes", 2 to "Flat tyre", 3 to "Handlebar", 4 to "Other"),
    "bike" to mapOf(1 to "Brakes", 2 to "Flat tyre", 5 to "Chain", 4 to "Other"),
    "car" to mapOf(6 to "Scratch or dent", 7 to "Dirty inside", 8 to "Warning light", 4 to "Other"),
  )

  /** The longest description of damage that the backend takes. */
  const val MAX_DESCRIPTION_LENGTH = 300

  /** The photos kept for reports, by id: their bytes. */
  val photos = LinkedHashMap<String, ByteArray>()

  /** The damage reports received, as sent. */
  val reports = ArrayList<Map<String, Any?>>()

  private val body = Moshi.Builder().build().adapter(Map::class.java)

  /**
   * The vehicle that a damage report names, as its name and type: one of the fleet, or else the car
   * of the rider's rental with that id (a rental's card reports on its rental).
   */
  private fun reported(id: Int?): Pair<String, String>? =
    id?.let { fleet[it]?.let { vehicle -> vehicle.name to vehicle.type } ?: RentalDesk.carName(it)?.let { name -> name to "car" } }

  /** POST sharing/vehicle/issues (JSON {"vehicle_id"}): the issues that the vehicle's type can be reported for (see [reported]). */
  val issues = HttpHandler { exchange ->
    val vehicle = reported((body.fromJson(exchange.requestBody.readBytes().decodeToString())?.get("vehicle_id") as? Double)?.toInt())
    if (vehicle == null) {
      refuse(exchange, "There is no such vehicle.")
    } else {
      val issues = ISSUES.getValue(vehicle.second).map { (id, title) -> mapOf("id" to id, "title" to title) }
      answer(exchange, json.toJson(mapOf("issues" to issues, "max_description_length" to MAX_DESCRIPTION_LENGTH)))
    }
  }

  /** POST sharing/photos (the JPEG's bytes): keeps the photo and answers its id; an empty one is refused. */
  val photo = HttpHandler { exchange ->
    val bytes = exchange.requestBody.readBytes()
    if (bytes.isEmpty()) {
      refuse(exchange, "The photo is empty.")
    } else {
      val id = synchronized(photos) { "photo-${photos.size + 1}".also { photos[it] = bytes } }
      answer(exchange, json.toJson(mapOf("id" to id)))
    }
  }

  /**
   * POST sharing/vehicle/report (JSON vehicle_id, issue_id, description, lat, lng, photo_ids):
   * keeps the report and thanks the rider; refused when the vehicle, the issue (for the vehicle's
   * type) or a photo is unknown, or the description is too long.
   */
  val report = HttpHandler { exchange ->
    val report = body.fromJson(exchange.requestBody.readBytes().decodeToString()).orEmpty()
    val vehicle = reported((report["vehicle_id"] as? Double)?.toInt())
    val issue = (report["issue_id"] as? Double)?.toInt()?.let { id -> vehicle?.let { ISSUES.getValue(it.second)[id] } }
    val photoIds = (report["photo_ids"] as? List<*>).orEmpty()
    val description = report["description"] as? String ?: ""
    when {
      vehicle == null -> refuse(exchange, "There is no such vehicle.")
      issue == null -> refuse(exchange, "Pick what is wrong with ${vehicle.first}.")
      description.length > MAX_DESCRIPTION_LENGTH -> refuse(exchange, "The description is too long.")
      photoIds.any { synchronized(photos) { it !in photos } } -> refuse(exchange, "A photo of the report was not received.")
      else -> {
        @Suppress("UNCHECKED_CAST")
        synchronized(reports) { reports.add(report as Map<String, Any?>) }
        val photoText = if (photoIds.isEmpty()) "" else " with ${photoIds.size} photo${if (photoIds.size == 1) "" else "s"}"
        answer(exchange, json.toJson(mapOf("title" to "Thank you!", "message" to "We got your report of $issue on ${vehicle.first}$photoText.")))
      }
    }
  }

  /** The add-ons that can be booked with a vehicle of each type. */
  private val ADDONS: Map<String, List<Map<String, Any?>>> = mapOf(
    "scooter" to listOf(mapOf("id" to 1, "title" to "Helmet", "price" to "0.50"), mapOf("id" to 2, "title" to "Damage cover", "price" to "1.00")),
    "bike" to listOf(mapOf("id" to 3, "title" to "Basket", "price" to "0.20")),
    "car" to listOf(mapOf("id" to 4, "title" to "Child seat", "price" to "3.00")),
  )

  /** Per minute, by vehicle type. */
  private val PRICE_PER_MINUTE = mapOf("scooter" to 20, "bike" to 10, "car" to 45)

  /** The pricing packages: code, the vehicle type it covers, and the share of the price that it takes off (percent). */
  private val PACKAGES = mapOf(1 to ("scooter" to 50), 2 to ("bike" to 100))

  private val PACKAGE_TITLES = mapOf(1 to "Half price", 2 to "Free ride")

  /** What it costs to unlock a vehicle of each type, in cents. */
  private val UNLOCK_FEE = mapOf("scooter" to 100, "bike" to 50, "car" to 300)

  private fun money(cents: Int) = "%d.%02d".format(cents / 100, cents % 100)

  /** What a ride costs in cents: the vehicle's unlock fee, its price a minute for each minute, and each add-on booked. */
  private fun ridePrice(ride: Ride, minutes: Long): Long {
    val type = ride.vehicle.type
    val addons = ADDONS.getValue(type).filter { it["id"] in ride.addonIds }.sumOf { BigDecimal(it["price"] as String).movePointRight(2).toLong() }
    return UNLOCK_FEE.getValue(type) + PRICE_PER_MINUTE.getValue(type) * minutes + addons
  }

  /**
   * GET sharing/pricing (vehicle_id): what a ride on the vehicle costs (per minute and to unlock),
   * and the pricing packages for its type, each with the price per minute that it gives.
   */
  val pricing = handler { exchange, fields ->
    val vehicle = fields["vehicle_id"]?.toIntOrNull()?.let(fleet::get)
    if (vehicle == null) return@handler refuse(exchange, "There is no vehicle ${fields["vehicle_id"]}.")
    val perMinute = PRICE_PER_MINUTE.getValue(vehicle.type)
    val packages = PACKAGES.filter { it.value.first == vehicle.type }.map { (code, covered) ->
      mapOf("code" to code, "title" to PACKAGE_TITLES[code], "price_per_minute" to money(perMinute * (100 - covered.second) / 100))
    }
    answer(exchange, json.toJson(mapOf(
      "price_per_minute" to money(perMinute),
      "unlock_fee" to money(UNLOCK_FEE.getValue(vehicle.type)),
      "packages" to packages,
    )))
  }

  /** The distance in metres between two positions. */
  fun distance(latitude: Double, longitude: Double, otherLatitude: Double, otherLongitude: Double): Double {
    val metresPerDegree = 111_320.0
    val north = (latitude - otherLatitude) * metresPerDegree
    val east = (longitude - otherLongitude) * metresPerDegree * Math.cos(Math.toRadians(latitude))
    return Math.hypot(north, east)
  }

  /** Whether the rider may take the vehicle: no one else holds it, and it is not ridden. */
  private fun free(vehicle: FleetVehicle): Boolean = vehicle.reservedUntil == null && ride?.vehicle !== vehicle

  /**
   * GET sharing/vehicles (lat, lng, packages): the free vehicles within 3 km of the position,
   * nearest first (all free ones without a position), each priced per minute with the packages
   * given (codes, separated by commas).
   */
  val nearby = handler { exchange, fields ->
    reserved()
    val latitude = fields["lat"]?.toDoubleOrNull()
    val longitude = fields["lng"]?.toDoubleOrNull()
    val packages = fields["packages"].orEmpty().split(',').mapNotNull { it.trim().toIntOrNull()?.let(PACKAGES::get) }
    val around = fleet.values.filter(::free).map { vehicle ->
      vehicle to if (latitude != null && longitude != null) distance(latitude, longitude, vehicle.latitude, vehicle.longitude) else 0.0
    }.filter { it.second <= 3_000.0 }.sortedBy { it.second }
    answer(exchange, json.toJson(around.map { (vehicle, _) ->
      val cents = PRICE_PER_MINUTE.getValue(vehicle.type) * (100 - (packages.firstOrNull { it.first == vehicle.type }?.second ?: 0)) / 100
      vehicleJson(vehicle) + ("price_info" to "%d.%02d / min".format(cents / 100, cents % 100))
    }))
  }

  /** GET sharing/stations/vehicles (station_id): the vehicles docked at the station. */
  val stationVehicles = handler { exchange, fields ->
    val station = fields["station_id"]?.toIntOrNull()
    answer(exchange, json.toJson(fleet.values.filter { it.stationId != null && it.stationId == station }.map(::vehicleJson)))
  }

  /**
   * GET sharing/zones: where vehicles are shared, each a circle with its name as its badge in the
   * middle (rides end inside the centre's, the operating area). The centre always; the riverside through the
   * whole week (its hours are seconds of the week, from Monday 00:00 in its time zone); the
   * market hall never, as its hours hold no second.
   */
  val zones = HttpHandler { exchange ->
    fun zone(id: Int, name: String, workHours: List<List<Int>>, latitude: Double, longitude: Double, radius: Double) = mapOf(
      "primaryKey" to "sharing-$id",
      "id" to id,
      "type" to "sharing",
      "area" to mapOf("coordinates" to circle(latitude, longitude, radius)),
      "badge" to mapOf("id" to id, "label" to name, "coordinates" to mapOf("latitude" to latitude, "longitude" to longitude)),
      "color" to "#1E88E5",
      "priority" to id,
      "vehicleTypes" to listOf("scooter", "bike", "car"),
      "workHours" to workHours,
      "timezone" to "Europe/Riga",
      "data" to name,
      "controlFlow" to "NONE",
    )
    answer(exchange, json.toJson(listOf(
      zone(1, "Centre", emptyList(), ZONE_LATITUDE, ZONE_LONGITUDE, ZONE_RADIUS_METERS),
      zone(2, "Riverside", listOf(listOf(0, 604_800)), 56.9440, 24.1100, 800.0),
      zone(3, "Market hall", listOf(listOf(0, 0)), 56.9440, 24.1150, 200.0),
    )))
  }

  /** GET sharing/ride/vehicles (ids): the rider's ride, when it is on one of the vehicles. */
  val rideVehicles = handler { exchange, fields ->
    val ids = fields["ids"].orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
    val ride = ride?.takeIf { it.vehicle.id in ids }
    if (ride == null) {
      refuse(exchange, "You have no ride on these vehicles.")
    } else {
      answer(exchange, json.toJson(rideJson(ride)))
    }
  }

  /**
   * POST sharing/vehicle/status (code, lat, lng, payment_method): the vehicle that carries the code,
   * and the payment method that its ride would be paid with (the wallet unless another is given).
   */
  val vehicleByCode = handler { exchange, fields ->
    val code = fields["code"]?.trim().orEmpty()
    val vehicle = fleet.values.firstOrNull { it.code.equals(code, ignoreCase = true) }
    if (vehicle == null) {
      refuse(exchange, "No vehicle has the code $code.")
    } else {
      val method = fields["payment_method"] ?: "wallet"
      answer(exchange, json.toJson(mapOf("vehicle" to vehicleJson(vehicle), "selected_payment_method" to mapOf("id" to method, "title" to method))))
    }
  }

  /**
   * POST sharing/ride/start (vehicle_id, code, addon_ids, lat, lng, payment_method): starts the
   * rider's ride on the vehicle, with the add-ons (ids separated by commas) that can be booked with
   * it. Refused when the code given is not the vehicle's, someone else holds the vehicle, it has no
   * charge, or the rider rides already. A reservation of the vehicle ends with the start.
   */
  val start = handler { exchange, fields ->
    reserved()
    val vehicle = fields["vehicle_id"]?.toIntOrNull()?.let(fleet::get)
    val code = fields["code"]?.trim()
    val held = fleet.values.firstOrNull { it.reservedUntil != null }
    when {
      vehicle == null -> refuse(exchange, "There is no vehicle ${fields["vehicle_id"]}.")
      !code.isNullOrEmpty() && !code.equals(vehicle.code, ignoreCase = true) -> refuse(exchange, "The code $code is not the code of ${vehicle.name}.")
      ride != null -> refuse(exchange, "You ride already.")
      held != null && held !== vehicle -> refuse(exchange, if (vehicle.reservedUntil != null) "${vehicle.name} is reserved." else "You have a reservation of another vehicle.")
      vehicle.batteryLevel == 0 -> refuse(exchange, "${vehicle.name} has no charge left.")
      else -> {
        val bookable = ADDONS.getValue(vehicle.type).map { it["id"] as Int }
        val addonIds = fields["addon_ids"].orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }.filter { it in bookable }
        vehicle.reservedUntil = null
        val started = Ride(vehicle, System.currentTimeMillis()).also { it.addonIds = addonIds }
        ride = started
        answer(exchange, json.toJson(rideJson(started)))
      }
    }
  }

  /** A ride as the app reads it (its RideResponse model). */
  private fun rideJson(ride: Ride): Map<String, Any?> = mapOf(
    "vehicles" to listOf(vehicleJson(ride.vehicle)),
    "is_paused" to ride.paused,
    "addons" to ADDONS.getValue(ride.vehicle.type).filter { it["id"] in ride.addonIds },
    "zone_count" to 1,
  )

  /** A vehicle as the app reads it (its Vehicle model). */
  fun vehicleJson(vehicle: FleetVehicle): Map<String, Any?> {
    val ride = ride?.takeIf { it.vehicle === vehicle }
    return mapOf(
      "id" to vehicle.id,
      "name" to vehicle.name,
      "nr" to vehicle.code,
      "type" to vehicle.type,
      "model_id" to vehicle.modelId,
      "battery_level" to vehicle.batteryLevel,
      "coordinates" to mapOf("latitude" to vehicle.latitude, "longitude" to vehicle.longitude),
      "reservation_minutes" to RESERVATION_MINUTES,
      "left_reservation_seconds" to vehicle.reservedUntil?.let { ((it - System.currentTimeMillis()) / 1000).toInt() },
      "is_active_ride" to (ride != null),
      "is_paused" to (ride?.paused ?: false),
      "allow_pause" to true,
      "ride_seconds" to (ride?.let { (System.currentTimeMillis() - it.startedAt) / 1000 } ?: 0L),
      "show_ring_action" to true,
      "ring_action_enabled" to (vehicle.batteryLevel > 0),
      "addons" to ADDONS.getValue(vehicle.type).map { it["id"] },
      "dock_station_id" to vehicle.stationId,
      "manual_unlock" to (vehicle.lockerCode != null),
      "manual_locker_code" to vehicle.lockerCode,
    )
  }

  fun refuse(exchange: HttpExchange, message: String) =
    answer(exchange, json.toJson(mapOf("message" to message)), 400)
}
