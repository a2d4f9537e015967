// Stand-in for the app's backend, its car rental part: the park zones, the cars and their models, free cars and prices for a period, bookings from booking to payment, remote door commands and fleet membership.
package backend

import backend.BackendServer.answer
import backend.BackendServer.form
import backend.BackendServer.query
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.math.BigDecimal
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import kotlin.math.cos
import kotlin.math.sqrt

object RentalDesk {
  private val json = Moshi.Builder().build().adapter(Any::class.java)

  private class Zone(val id: Int, val name: String, val latitude: Double, val longitude: Double, val returnZoneIds: List<Int>)
  private class Model(val id: Int, val name: String, val fleetId: Int, val dayPrice: BigDecimal, val pricingOptions: Boolean)
  private class Car(val id: Int, val modelId: Int, val code: String, var zoneId: Int, val bluetoothMac: String? = null)
  private class Addon(val id: Int, val title: String, val price: BigDecimal)
  private class Booking(
    val id: Int,
    val car: Car,
    val pickupZoneId: Int,
    val returnZoneId: Int,
    val pickup: LocalDateTime,
    var dropOff: LocalDateTime,
    val addonIds: List<Int>,
    var status: String,
    var doorsLocked: Boolean = true,
  )

  private val zones = listOf(
    Zone(1, "Airport", 56.9236, 23.9711, listOf(1, 2)),
    Zone(2, "Old Town", 56.9496, 24.1052, listOf(2)),
    Zone(3, "Harbour", 57.0010, 24.0950, listOf(1, 2, 3)),
  )
  private val fleets = mapOf(1 to "City rentals", 2 to "Van club")
  private val models = listOf(
    Model(1, "Compact", 1, BigDecimal("30.00"), false),
    Model(2, "Van", 2, BigDecimal("45.00"), true),
    Model(3, "Estate", 1, BigDecimal("38.00"), false),
  )
  private val addons = listOf(Addon(10, "Child seat", BigDecimal("5.00")), Addon(11, "Second driver", BigDecimal("10.00")))
  private val cars = listOf(Car(101, 1, "RC101", 1), Car(102, 1, "RC102", 2), Car(103, 2, "RV103", 1, "00:1A:7D:DA:71:03"), Car(104, 3, "RE104", 3))

  /** The fleets that the rider is in; the first is open to every rider. */
  private val joinedFleets = mutableSetOf(1)
  private val bookings = mutableListOf<Booking>()
  private var nextBookingId = 1

  /**
   * Whether a payment goes through. It does not unless a test's own call sets this: the stand-in
   * takes no money.
   */
  @Volatile
  var paymentsComplete = false

  /** The shortest rental in minutes, and how many days ahead one may end, as the app's settings say. */
  private const val MIN_MINUTES = 60L
  private const val MAX_DAYS = 30L

  /** How far, in metres, the rider may stand from a zone's badge to start or end a ride there. */
  private const val ZONE_RADIUS = 500.0

  /** GET rent/zones: the park zones, each with the zones it may be returned to. */
  val zonesHandler = HttpHandler { exchange ->
    answer(exchange, json.toJson(mapOf("zones" to zones.map { zone ->
      mapOf(
        "id" to zone.id, "area" to emptyMap<String, Any>(), "color" to "#1E88E5",
        "badge" to mapOf("id" to zone.id, "label" to zone.name, "coordinates" to mapOf("latitude" to zone.latitude, "longitude" to zone.longitude)),
        "priority" to 1, "return_zones_ids" to zone.returnZoneIds, "work_hours" to emptyList<Any>(),
        "timezone" to "Europe/Riga", "vehicle_types" to listOf("CAR"), "timezone_info" to "EET",
      )
    })))
  }

  /** GET rent/current: the rider's rental that is booked or running, if any. */
  val current = HttpHandler { exchange ->
    answer(exchange, synchronized(this) { rentalAnswer(activeBooking()) })
  }

  /**
   * GET rent/available-cars: the models with a car free at the pickup zone over the period, and
   * for the others the closest zone where one is free.
   */
  val availableCars = HttpHandler { exchange ->
    val query = query(exchange)
    val pickupZone = zones.find { it.id == query["pick_up_location"]?.toIntOrNull() }
    val returnZone = zones.find { it.id == query["return_location"]?.toIntOrNull() }
    val period = period(query["pick_up_date"], query["return_date"])
    when {
      pickupZone == null || returnZone == null -> refuse(exchange, "Choose where to pick the car up and where to return it.")
      returnZone.id !in pickupZone.returnZoneIds -> refuse(exchange, "A car from ${pickupZone.name} can't be returned to ${returnZone.name}.")
      period is String -> refuse(exchange, period)
      else -> synchronized(this) {
        val (start, end) = period as Pair<*, *>
        val free = cars.filter { car -> isFree(car, start as LocalDateTime, end as LocalDateTime, null) }
        val here = models.filter { model -> free.any { it.modelId == model.id && it.zoneId == pickupZone.id } }
        val elsewhere = models.filter { it !in here }.mapNotNull { model ->
          free.filter { it.modelId == model.id }.map { car -> zones.first { it.id == car.zoneId } }
            .minByOrNull { distance(it, pickupZone.latitude, pickupZone.longitude) }?.let { zone -> model to zone }
        }
        answer(exchange, json.toJson(mapOf(
          "vehicle_models" to here.map { modelJson(it, null) },
          "closest_available_vehicle_models" to elsewhere.map { (model, zone) -> modelJson(model, zone) },
          "localized_title" to "${pickupZone.name} to ${returnZone.name}",
        )))
      }
    }
  }

  /**
   * POST rent/available-booking: the price and addons of the booking, if a car of the model is
   * free at the pickup zone over the period and the rider is in the model's fleet.
   */
  val availableBooking = HttpHandler { exchange ->
    val body = body(exchange)
    val model = models.find { it.id == body.int("model_id") }
    val pickupZone = zones.find { it.id == body.int("pick_up_location") }
    val returnZone = zones.find { it.id == body.int("return_location") }
    val period = period(body["pick_up_date"] as String?, body["return_date"] as String?)
    when {
      model == null || pickupZone == null || returnZone == null -> bookingError(exchange, "No such car", "Choose a car from the list.", null)
      period is String -> bookingError(exchange, "Check the dates", period, null)
      else -> synchronized(this) {
        val (start, end) = period as Pair<*, *>
        if (model.fleetId !in joinedFleets) {
          bookingError(
            exchange, "Join ${fleets.getValue(model.fleetId)}", "This car belongs to a fleet you have now joined. Choose it again.", "RESET",
            listOf(mapOf("id" to model.fleetId, "name" to fleets.getValue(model.fleetId))),
          )
        } else if (freeCar(model, pickupZone, start as LocalDateTime, end as LocalDateTime) == null) {
          bookingError(exchange, "Just taken", "This car is no longer free for your dates.", "RESET")
        } else {
          answer(exchange, json.toJson(mapOf(
            "vehicle_model" to modelJson(model, null),
            "pick_up_location" to pickupZone.id,
            "return_location" to returnZone.id,
            "pick_up_date" to body["pick_up_date"],
            "return_date" to body["return_date"],
            "price" to price(model, start, end, emptyList()).toPlainString(),
            "addons" to addons.map { mapOf("id" to it.id, "title" to it.title, "price" to it.price.toPlainString(), "selected" to false) },
          )))
        }
      }
    }
  }

  /** GET rent/price: what renting the model over the period costs. */
  val price = HttpHandler { exchange ->
    val query = query(exchange)
    val model = models.find { it.id == query["model_id"]?.toIntOrNull() }
    val period = period(query["pick_up_date"], query["return_date"])
    when {
      model == null -> refuse(exchange, "No such car.")
      period is String -> refuse(exchange, period)
      else -> {
        val (start, end) = period as Pair<*, *>
        answer(exchange, json.toJson(mapOf("price" to price(model, start as LocalDateTime, end as LocalDateTime, emptyList()).toPlainString())))
      }
    }
  }

  /** GET rent/dates: whether a rental can run over the period. */
  val dates = HttpHandler { exchange ->
    val query = query(exchange)
    val period = period(query["pick_up_date"], query["return_date"])
    if (period is String) refuse(exchange, period) else answer(exchange, "{}")
  }

  /** POST rent/book: books a free car of the model for the rider, who may hold one rental at a time. */
  val book = HttpHandler { exchange ->
    val body = body(exchange)
    val model = models.find { it.id == body.int("vehicle_model") }
    val pickupZone = zones.find { it.id == body.int("pick_up_location") }
    val returnZone = zones.find { it.id == body.int("return_location") }
    val period = period(body["pick_up_date"] as String?, body["return_date"] as String?)
    synchronized(this) {
      val car = if (model != null && pickupZone != null && period is Pair<*, *>) {
        freeCar(model, pickupZone, period.first as LocalDateTime, period.second as LocalDateTime)
      } else {
        null
      }
      when {
        model == null || pickupZone == null || returnZone == null -> refuse(exchange, "Choose a car, where to pick it up and where to return it.")
        period is String -> refuse(exchange, period)
        activeBooking() != null -> refuse(exchange, "You already have a rental.", 409)
        model.fleetId !in joinedFleets -> refuse(exchange, "Join ${fleets.getValue(model.fleetId)} to book this car.", 409)
        car == null -> refuse(exchange, "This car is no longer free for your dates.", 409)
        else -> {
          val (start, end) = period as Pair<*, *>
          @Suppress("UNCHECKED_CAST")
          val addonIds = (body["addons"] as List<Number>? ?: emptyList()).map { it.toInt() }.filter { id -> addons.any { it.id == id } }
          val booking = Booking(nextBookingId++, car, pickupZone.id, returnZone.id, start as LocalDateTime, end as LocalDateTime, addonIds, "BOOKED")
          bookings += booking
          answer(exchange, rentalAnswer(booking))
        }
      }
    }
  }

  /** POST rent/{id}/...: cancel, start, doors, return-date and pay, on the rider's rental with that id. */
  val rental = HttpHandler { exchange ->
    val parts = exchange.requestURI.path.removePrefix("/rent/").split('/')
    val fields = form(exchange.requestBody.readBytes().decodeToString())
    synchronized(this) {
      val booking = bookings.find { it.id == parts.getOrNull(0)?.toIntOrNull() }
      if (booking == null) return@HttpHandler refuse(exchange, "There is no such rental.", 404)
      when (parts.getOrNull(1)) {
        "cancel" -> cancel(exchange, booking)
        "start" -> start(exchange, booking, fields)
        "doors" -> doors(exchange, booking, fields["action"])
        "return-date" -> moveReturn(exchange, booking, fields["return_date"])
        "pay" -> pay(exchange, booking, fields)
        else -> refuse(exchange, "Unknown rental action.", 404)
      }
    }
  }

  /** The fleets that the rider is in, by id. */
  internal fun riderFleets(): List<Map<String, Any>> =
    synchronized(this) { joinedFleets.sorted().map { mapOf("id" to it, "name" to fleets.getValue(it)) } }

  /**
   * POST fleets/add: the rider rides with the fleets whose ids are given (the last of each kind), any
   * fleet that the rider has or a fleet of this desk, which the rider joins; an id of neither joins
   * none.
   */
  val joinFleets = HttpHandler { exchange ->
    val ids = form(exchange.requestBody.readBytes().decodeToString())["fleet_ids"].orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
    val kinds = Fleets.kinds()
    synchronized(this) {
      if (ids.isEmpty() || ids.any { it !in fleets && it !in kinds }) {
        refuse(exchange, "There is no such fleet.")
      } else {
        joinedFleets += ids.filter { it in fleets }
        ids.forEach { Fleets.ride(kinds[it] ?: "rental_fleets", it) }
        answer(exchange, json.toJson(mapOf(
          "fleets" to riderFleets(),
          "vehicles" to emptyList<Any>(),
        )))
      }
    }
  }

  private fun cancel(exchange: HttpExchange, booking: Booking) {
    if (booking.status != "BOOKED") return refuse(exchange, "Only a booking whose ride has not started can be cancelled.", 409)
    booking.status = "CANCELLED"
    answer(exchange, rentalAnswer(null))
  }

  private fun start(exchange: HttpExchange, booking: Booking, fields: Map<String, String>) {
    val latitude = fields["lat"]?.toDoubleOrNull()
    val longitude = fields["lng"]?.toDoubleOrNull()
    val zone = zones.first { it.id == booking.pickupZoneId }
    when {
      booking.status != "BOOKED" -> refuse(exchange, "This ride has already started or ended.", 409)
      latitude == null || longitude == null -> refuse(exchange, "Turn on your location to start the ride.")
      distance(zone, latitude, longitude) > ZONE_RADIUS -> refuse(exchange, "Go to ${zone.name} to start the ride.")
      else -> {
        booking.status = "RIDE"
        answer(exchange, rentalAnswer(booking))
      }
    }
  }

  private fun doors(exchange: HttpExchange, booking: Booking, action: String?) {
    when {
      booking.status != "RIDE" -> refuse(exchange, "The doors open once the ride has started.", 409)
      action != "LOCK" && action != "UNLOCK" -> refuse(exchange, "Lock or unlock the doors.")
      else -> {
        booking.doorsLocked = action == "LOCK"
        answer(exchange, rentalAnswer(booking))
      }
    }
  }

  private fun moveReturn(exchange: HttpExchange, booking: Booking, returnDate: String?) {
    val period = period(booking.pickup.toString(), returnDate, allowPast = true)
    when {
      booking.status != "BOOKED" && booking.status != "RIDE" -> refuse(exchange, "This rental is over.", 409)
      period is String -> refuse(exchange, period)
      !isFree(booking.car, booking.pickup, (period as Pair<*, *>).second as LocalDateTime, booking) ->
        refuse(exchange, "The car is booked by someone else by then.", 409)
      else -> {
        booking.dropOff = period.second as LocalDateTime
        answer(exchange, rentalAnswer(booking))
      }
    }
  }

  private fun pay(exchange: HttpExchange, booking: Booking, fields: Map<String, String>) {
    val latitude = fields["lat"]?.toDoubleOrNull()
    val longitude = fields["lng"]?.toDoubleOrNull()
    val zone = zones.first { it.id == booking.returnZoneId }
    when {
      booking.status != "RIDE" -> refuse(exchange, "Only a running ride can be paid.", 409)
      latitude == null || longitude == null -> refuse(exchange, "Turn on your location to end the ride.")
      distance(zone, latitude, longitude) > ZONE_RADIUS -> refuse(exchange, "Return the car to ${zone.name}.")
      (fields["payment_method_id"].takeUnless { it.isNullOrEmpty() } ?: Payments.selectedFor("RENTAL")) == null ->
        answer(exchange, json.toJson(mapOf("message" to "Choose how to pay.", "action_open_payment_method" to true)), 402)
      !paymentsComplete ->
        answer(exchange, json.toJson(mapOf("message" to "The payment was not completed.", "action_open_wallet" to true)), 402)
      else -> {
        booking.status = "PAID"
        booking.car.zoneId = zone.id
        // The rental goes into the ride history: its price, the minutes booked, and from its pickup zone to where it is returned.
        val model = models.first { it.id == booking.car.modelId }
        val cents = price(model, booking.pickup, booking.dropOff, booking.addonIds).movePointRight(2).toLong()
        val metres = distance(zones.first { it.id == booking.pickupZoneId }, zone.latitude, zone.longitude).toInt()
        RideHistory.record("RENTAL", carName(booking.id)!!, cents, Duration.between(booking.pickup, booking.dropOff).toMinutes().toInt(), metres)
        answer(exchange, rentalAnswer(booking))
      }
    }
  }

  /** The car of the rider's rental with that id, by its model and code ("Compact RC101"); null when the rider has no such rental. */
  fun carName(rentalId: Int): String? = synchronized(this) {
    bookings.find { it.id == rentalId }?.car?.let { car -> "${models.first { it.id == car.modelId }.name} ${car.code}" }
  }

  /** The rider's booking or running ride. */
  private fun activeBooking() = bookings.find { it.status == "BOOKED" || it.status == "RIDE" }

  /** A car of the model at the zone that no booking holds over the period. */
  private fun freeCar(model: Model, zone: Zone, start: LocalDateTime, end: LocalDateTime) =
    cars.find { it.modelId == model.id && it.zoneId == zone.id && isFree(it, start, end, null) }

  private fun isFree(car: Car, start: LocalDateTime, end: LocalDateTime, except: Booking?) = bookings.none {
    it !== except && it.car === car && (it.status == "BOOKED" || it.status == "RIDE") && it.pickup < end && start < it.dropOff
  }

  /** A day's price for each started day, plus each addon once. */
  private fun price(model: Model, start: LocalDateTime, end: LocalDateTime, addonIds: List<Int>): BigDecimal {
    val days = maxOf(1L, (Duration.between(start, end).toMinutes() + 24 * 60 - 1) / (24 * 60))
    return addons.filter { it.id in addonIds }.fold(model.dayPrice.multiply(BigDecimal(days))) { sum, addon -> sum + addon.price }
  }

  /**
   * The period between two ISO-8601 local date-times, or why it can't be rented: the return must
   * come at least MIN_MINUTES after the pickup, the pickup not before now, and the return within
   * MAX_DAYS.
   */
  private fun period(pickup: String?, dropOff: String?, allowPast: Boolean = false): Any {
    val start: LocalDateTime
    val end: LocalDateTime
    try {
      start = LocalDateTime.parse(pickup ?: return "Choose the pickup time.")
      end = LocalDateTime.parse(dropOff ?: return "Choose the return time.")
    } catch (e: DateTimeParseException) {
      return "The dates are not dates."
    }
    val now = LocalDateTime.now().withSecond(0).withNano(0)
    return when {
      !allowPast && start < now.minusMinutes(1) -> "The pickup time has passed."
      Duration.between(start, end).toMinutes() < MIN_MINUTES -> "A rental lasts at least $MIN_MINUTES minutes."
      end > now.plusDays(MAX_DAYS) -> "A car can be booked up to $MAX_DAYS days ahead."
      else -> start to end
    }
  }

  private fun modelJson(model: Model, zone: Zone?) = mapOf(
    "id" to model.id, "name" to model.name, "price" to model.dayPrice.toPlainString(),
    "location" to zone?.let { mapOf("id" to it.id, "name" to it.name) },
    "fleet_id" to model.fleetId, "has_pricing_options" to model.pricingOptions,
  ).filterValues { it != null }

  /** The rider's rental after a call, with its price; no rental gives an empty answer. */
  private fun rentalAnswer(booking: Booking?): String {
    if (booking == null) return "{}"
    val model = models.first { it.id == booking.car.modelId }
    // The return can move until the car's next booking, or until the farthest day a car may be booked.
    val nextPickup = bookings.filter { it !== booking && it.car === booking.car && it.status == "BOOKED" && it.pickup >= booking.dropOff }
      .minOfOrNull { it.pickup }
    val price = price(model, booking.pickup, booking.dropOff, booking.addonIds).toPlainString()
    return json.toJson(mapOf(
      "rental" to mapOf(
        "id" to booking.id, "status" to booking.status, "vehicle_model" to modelJson(model, null),
        "pick_up_location" to booking.pickupZoneId, "return_location" to booking.returnZoneId,
        "pick_up_date" to booking.pickup.toString(), "return_date" to booking.dropOff.toString(),
        "default_date_time" to (nextPickup ?: LocalDateTime.now().withSecond(0).withNano(0).plusDays(MAX_DAYS)).toString(),
        "vehicle_id" to booking.car.id, "vehicle_code" to booking.car.code, "price" to price,
        "addons" to booking.addonIds, "doors_locked" to booking.doorsLocked,
        "vehicle" to vehicleJson(booking.car),
      ),
      "price" to price,
    ))
  }

  /** The car as the app's vehicles are described: where it stands (its zone's badge), its code, its Bluetooth lock. */
  private fun vehicleJson(car: Car): Map<String, Any?> {
    val zone = zones.first { it.id == car.zoneId }
    return mapOf(
      "id" to car.id, "model_id" to car.modelId, "nr" to car.code, "name" to models.first { it.id == car.modelId }.name,
      "coordinates" to mapOf("latitude" to zone.latitude, "longitude" to zone.longitude), "noke_mac" to car.bluetoothMac,
    ).filterValues { it != null }
  }

  private fun bookingError(exchange: HttpExchange, title: String, message: String, action: String?, fleets: List<Any>? = null) =
    answer(exchange, json.toJson(mapOf("rental_fleets" to fleets, "message_title" to title, "message" to message, "action" to action).filterValues { it != null }), 409)

  private fun refuse(exchange: HttpExchange, message: String, status: Int = 400) =
    answer(exchange, json.toJson(mapOf("message" to message)), status)

  @Suppress("UNCHECKED_CAST")
  private fun body(exchange: HttpExchange): Map<String, Any?> =
    (json.fromJson(exchange.requestBody.readBytes().decodeToString().ifBlank { "{}" }) as? Map<String, Any?>).orEmpty()

  private fun Map<String, Any?>.int(key: String) = (this[key] as? Number)?.toInt()

  /** Metres between the zone's badge and a position (flat-earth, fine for a city). */
  private fun distance(zone: Zone, latitude: Double, longitude: Double): Double {
    val north = (latitude - zone.latitude) * 111_320.0
    val east = (longitude - zone.longitude) * 111_320.0 * cos(Math.toRadians(zone.latitude))
    return sqrt(north * north + east * east)
  }
}
