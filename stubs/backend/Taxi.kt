// Stand-in for the app's backend, its taxi part: places (search, details, reverse geocoding) from the places data file beside this one, routes with their taxi classes and prices, nearby drivers, ride requests and their statuses, cancels, scheduled rides and ratings. It dispatches no drivers: a ride moves on through the statuses one step each status period, and goes into the ride history once it has ended.
package backend

import backend.BackendServer.answer
import backend.BackendServer.form
import backend.BackendServer.query
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

object Taxi {
  private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

  /**
   * The setting of how long a ride stays in each status before it moves on to the next, in
   * milliseconds; the system property backend.taxi.status.period.ms sets it at start.
   */
  @Volatile
  var statusPeriodMillis: Long = System.getProperty("backend.taxi.status.period.ms")?.toLongOrNull() ?: 15_000L

  /** The statuses a ride goes through after its request, in the order of the app's status enum. */
  private val progress = listOf("RIDE_REQUESTED", "RIDE_ACCEPTED", "DRIVER_ARRIVED", "RIDE_STARTED", "RIDE_ENDED")

  private class Point(val token: String, val title: String, val address: String, val latitude: Double, val longitude: Double)

  private class Driver(
    val name: String, val vehicleNumber: String, val model: String, val color: String, val phone: String,
    val latitude: Double, val longitude: Double, val classId: Int,
  )

  private class TaxiClass(val id: Int, val title: String, val startPrice: Double, val pricePerKm: Double, val info: String?)

  private val places: List<Point> = rows("taxi-places.tsv").map { Point(it[1], it[0], it[1], it[2].toDouble(), it[3].toDouble()) }
  private val drivers: List<Driver> = rows("taxi-drivers.tsv").map {
    Driver(it[0], it[1], it[2], it[3], it[4], it[5].toDouble(), it[6].toDouble(), it[7].toInt())
  }
  private val classes = listOf(
    TaxiClass(1, "Economy", 2.0, 0.8, null),
    TaxiClass(2, "Comfort", 3.0, 1.1, "Newer cars with more room"),
    TaxiClass(3, "Van", 4.0, 1.4, "Up to 7 seats"),
  )

  /** The centre of the area served: rides start within [SERVED_KM] of it. */
  private val centre = Point("", "", "", 56.9496, 24.1052)
  private const val SERVED_KM = 50.0

  /** The route and day of the classes the rider saw last: a request books that. */
  private class Quote(val stops: List<Point>, val date: String?, val time: String?)

  private class Ride(
    val id: Int, val stops: List<Point>, val classId: Int, val paymentMethodId: String, val comment: String?,
    val date: String?, val time: String?, val requestedAt: Long, val driver: Driver?,
  ) {
    var cancelledAs: String? = null
    var rating: Int? = null
    var inHistory = false
    val scheduled get() = date != null
  }

  private var quote: Quote? = null
  private val rides = mutableListOf<Ride>()

  /** Forgets the rides, the route and the setting's changes (for tests that start afresh). */
  @Synchronized
  fun reset() {
    quote = null
    rides.clear()
    statusPeriodMillis = System.getProperty("backend.taxi.status.period.ms")?.toLongOrNull() ?: 15_000L
  }

  private fun status(ride: Ride): String = (ride.cancelledAs ?: if (ride.scheduled) "SCHEDULED_RIDE" else
    progress[minOf(progress.lastIndex, ((System.currentTimeMillis() - ride.requestedAt) / statusPeriodMillis.coerceAtLeast(1)).toInt())])
    .also { if (it == "RIDE_ENDED") keepInHistory(ride) }

  /** A ride that has ended goes into the rider's ride history once, with its class's price for its route. */
  @Synchronized
  private fun keepInHistory(ride: Ride) {
    if (ride.inHistory) return
    ride.inHistory = true
    val distance = ride.stops.zipWithNext { a, b -> km(a, b) }.sum()
    val taxiClass = classes.first { it.id == ride.classId }
    val cents = ((taxiClass.startPrice + taxiClass.pricePerKm * distance) * 100).roundToInt().toLong()
    RideHistory.record("TAXI", "${ride.stops.first().title} → ${ride.stops.last().title}", cents, minutes(distance), (distance * 1000).roundToInt())
  }

  // Places

  /** GET places/search?query=&lat=&lng=: the places whose title or address holds every word of the query, nearest first. */
  val search = HttpHandler { exchange ->
    val query = query(exchange)
    val words = query["query"].orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
    val from = position(query)
    val found = places
      .filter { place -> words.isNotEmpty() && words.all { word -> "${place.title} ${place.address}".lowercase().contains(word) } }
      .sortedBy { place -> from?.let { km(it, place) } ?: 0.0 }
      .take(10)
      .map { mapOf("title" to it.title, "subtitle" to it.address, "longitude" to it.longitude, "latitude" to it.latitude, "token" to it.token) }
    answer(exchange, json.toJson(found))
  }

  /** GET places/details?token=: the place of a token, one found by search or by reverse geocoding. */
  val details = HttpHandler { exchange ->
    val place = point(query(exchange)["token"].orEmpty())
      ?: return@HttpHandler answer(exchange, json.toJson(mapOf("message" to "No such place.")), 404)
    answer(exchange, json.toJson(placeJson(place)))
  }

  /**
   * GET places/reverse?lat=&lng=: what lies at a position: the known place within 300 m, else the
   * position itself; its address is the token that finds it again.
   */
  val reverse = HttpHandler { exchange ->
    val at = position(query(exchange))
      ?: return@HttpHandler answer(exchange, json.toJson(mapOf("message" to "The position needs a latitude and a longitude.")), 400)
    val near = places.minByOrNull { km(at, it) }?.takeIf { km(at, it) <= 0.3 }
    val place = near ?: at
    answer(exchange, json.toJson(mapOf("name" to (near?.title ?: place.title), "address" to place.token)))
  }

  // Taxi

  /** POST taxi/status (event, user_longitude, user_latitude): whether taxis serve the position, and whether a ride is on. */
  val status = HttpHandler { exchange ->
    val body = json.fromJson(exchange.requestBody.readBytes().decodeToString()) as? Map<*, *>
    val latitude = (body?.get("user_latitude") as? Number)?.toDouble()
    val longitude = (body?.get("user_longitude") as? Number)?.toDouble()
    if (latitude == null || longitude == null) {
      return@HttpHandler answer(exchange, failure("No position", "The position needs a latitude and a longitude."), 400)
    }
    val served = km(centre, Point("", "", "", latitude, longitude)) <= SERVED_KM
    answer(exchange, json.toJson(mapOf("is_available" to served, "is_active_ride" to (activeRide() != null))))
  }

  /** GET taxi/drivers?lat=&lng=: the free drivers within 5 km of the position. */
  val nearbyDrivers = HttpHandler { exchange ->
    val at = position(query(exchange)) ?: return@HttpHandler answer(exchange, "[]")
    val busy = synchronized(this) { rides.filter { it.cancelledAs == null && !it.scheduled && status(it) != "RIDE_ENDED" }.mapNotNull { it.driver } }
    answer(exchange, json.toJson(drivers.filter { it !in busy && km(at, it.point) <= 5.0 }.map(::driverJson)))
  }

  /**
   * POST taxi/route (places: the stops' tokens in order, date, time): the route through the stops
   * and each class's price for it, when the rider can ride it now or on that day. The rider's next
   * request books this route.
   */
  val route = HttpHandler { exchange ->
    val fields = formList(exchange)
    val tokens = fields["places"].orEmpty()
    val stops = tokens.map { point(it) ?: return@HttpHandler answer(exchange, failure("Unknown place", "A stop of the route is not known."), 400) }
    if (stops.size < 2) return@HttpHandler answer(exchange, failure("No route", "A route needs a pick-up and a destination."), 400)
    if (km(centre, stops.first()) > SERVED_KM) {
      return@HttpHandler answer(exchange, failure("Not served", "Taxis don't pick up there yet."), 400)
    }
    val date = fields["date"]?.firstOrNull()?.takeIf { it.isNotEmpty() }
    val time = fields["time"]?.firstOrNull()?.takeIf { it.isNotEmpty() }
    val distance = stops.zipWithNext { a, b -> km(a, b) }.sum()
    synchronized(this) { quote = Quote(stops, date, time) }
    val pickup = stops.first()
    val taxiClasses = classes.map { taxiClass ->
      val nearest = drivers.filter { it.classId == taxiClass.id }.minOfOrNull { km(pickup, it.point) }
      mapOf(
        "id" to taxiClass.id,
        "title" to taxiClass.title,
        "image_url" to "",
        "price" to String.format(Locale.US, "%.2f €", taxiClass.startPrice + taxiClass.pricePerKm * distance),
        "waiting_time" to (nearest?.let { "${minutes(it)} min" } ?: ""),
        "token" to "class-${taxiClass.id}",
        "is_active" to (nearest != null),
        "info_text" to taxiClass.info,
      )
    }
    answer(
      exchange,
      json.toJson(
        mapOf(
          "classes" to taxiClasses,
          "waypoints" to stops.map { listOf(it.latitude, it.longitude) },
          "scheduled_data" to mapOf("enabled" to (date != null), "description" to "Book up to 7 days ahead", "dates" to bookableDays()),
          "selected_payment_method" to mapOf("id" to "cash", "title" to "Cash"),
          "scheduled_rides_only" to false,
          "max_comment_length" to 140,
        ),
      ),
    )
  }

  /**
   * POST taxi/request (pickup_place_id, date, time, class_id, payment_method_id, comment): books the
   * route the rider saw last, now or, with a date and a time, then. A pick-up that is no longer
   * that route's asks for the classes again (SESSION_EXPIRED).
   */
  val request = HttpHandler { exchange ->
    val fields = form(exchange.requestBody.readBytes().decodeToString())
    val booked = synchronized(this) {
      val quote = quote
      val classId = fields["class_id"]?.toIntOrNull()
      val payment = fields["payment_method_id"].orEmpty()
      val date = fields["date"]?.takeIf { it.isNotEmpty() }
      val time = fields["time"]?.takeIf { it.isNotEmpty() }
      when {
        quote == null || quote.stops.first().token != fields["pickup_place_id"] ->
          requestError("SESSION_EXPIRED", "Route changed", "The route has changed, the prices are loaded again.")
        classes.none { it.id == classId } -> requestError("CLASS_UNAVAILABLE", "Class unavailable", "Choose another class.")
        payment.isEmpty() -> requestError("OPEN_PAYMENT_METHOD", "No payment method", "Choose how to pay for the ride.")
        (date == null) != (time == null) -> requestError("SCHEDULE_INCOMPLETE", "No time", "Choose both the day and the time.")
        date == null && activeRide() != null -> requestError("RIDE_ACTIVE", "A ride is on", "Finish the ride you are on first.")
        else -> {
          val pickup = quote.stops.first()
          val driver = if (date != null) null else drivers.filter { it.classId == classId }.minByOrNull { km(pickup, it.point) }
          val ride = Ride(
            (rides.maxOfOrNull { it.id } ?: 100) + 1, quote.stops, classId!!, payment, fields["comment"]?.takeIf { it.isNotEmpty() },
            date, time, System.currentTimeMillis(), driver,
          )
          rides += ride
          this.quote = null
          json.toJson(mapOf("ride_id" to ride.id, "is_scheduled" to ride.scheduled))
        }
      }
    }
    answer(exchange, booked, if (booked.contains("\"code\"")) 400 else 200)
  }

  /**
   * GET taxi/ride?ride_id=: the ride as it stands, with its route, driver and how far the driver
   * is; without an id, the ride the rider is on (none when there is none).
   */
  val ride = HttpHandler { exchange ->
    val id = query(exchange)["ride_id"]?.toIntOrNull()
    synchronized(this) {
      val ride = if (id == null) activeRide() else rides.find { it.id == id }
      if (id != null && ride == null) return@HttpHandler answer(exchange, failure("No ride", "There is no such ride."), 404)
      answer(exchange, json.toJson(rideResponse(ride)))
    }
  }

  /** POST taxi/cancel (ride_id): cancels a ride that has not started; once the driver is there it can't be. */
  val cancel = HttpHandler { exchange ->
    val id = form(exchange.requestBody.readBytes().decodeToString())["ride_id"]?.toIntOrNull()
    synchronized(this) {
      val ride = rides.find { it.id == id } ?: return@HttpHandler answer(exchange, failure("No ride", "There is no such ride."), 404)
      when (status(ride)) {
        "RIDE_REQUESTED", "SCHEDULED_RIDE" -> ride.cancelledAs = "RIDE_CANCELED_BY_CUSTOMER_BEFORE_ACCEPT"
        "RIDE_ACCEPTED" -> ride.cancelledAs = "RIDE_CANCELED_BY_CUSTOMER_BEFORE_ARRIVE"
        else -> return@HttpHandler answer(exchange, failure("Too late", "The ride can't be cancelled any more."), 400)
      }
      answer(exchange, json.toJson(rideResponse(ride)))
    }
  }

  /** POST taxi/driver-info (ride_id): what the rider is told about the ride's driver. */
  val driverInfo = HttpHandler { exchange ->
    val body = json.fromJson(exchange.requestBody.readBytes().decodeToString()) as? Map<*, *>
    val id = (body?.get("ride_id") as? Number)?.toInt()
    val driver = synchronized(this) { rides.find { it.id == id }?.driver }
      ?: return@HttpHandler answer(exchange, failure("No driver", "No driver has taken the ride yet."), 404)
    val items = listOf("Driver" to driver.name, "Car" to "${driver.model}, ${driver.vehicleNumber}", "Phone" to driver.phone)
    answer(exchange, json.toJson(mapOf("info_items" to items.map { (label, value) -> mapOf("label" to label, "value" to value) })))
  }

  /** GET taxi/scheduled: the rider's scheduled rides that are not cancelled, earliest first, and the next one's id. */
  val scheduled = HttpHandler { exchange ->
    answer(exchange, json.toJson(synchronized(this) { scheduledRides() }))
  }

  /** POST taxi/scheduled/cancel (ride_id): cancels a scheduled ride, and tells which one is next. */
  val cancelScheduled = HttpHandler { exchange ->
    val id = form(exchange.requestBody.readBytes().decodeToString())["ride_id"]?.toIntOrNull()
    synchronized(this) {
      val ride = rides.find { it.id == id && it.scheduled && it.cancelledAs == null }
        ?: return@HttpHandler answer(exchange, json.toJson(mapOf("status" to 0, "scheduled_ride_info" to "There is no such scheduled ride.")))
      ride.cancelledAs = "RIDE_CANCELED_BY_CUSTOMER_BEFORE_ACCEPT"
      answer(exchange, json.toJson(mapOf("status" to 1, "scheduled_ride_info" to nextScheduled()?.let(::dateInfo))))
    }
  }

  /** POST taxi/rate (ride_id, rating, comment): rates a finished ride once, with 1 to 5 stars. */
  val rate = HttpHandler { exchange ->
    val fields = form(exchange.requestBody.readBytes().decodeToString())
    val rating = fields["rating"]?.toIntOrNull()
    val taken = synchronized(this) {
      val ride = rides.find { it.id == fields["ride_id"]?.toIntOrNull() }
      if (ride != null && ride.rating == null && rating in 1..5 && status(ride) == "RIDE_ENDED") {
        ride.rating = rating
        true
      } else {
        false
      }
    }
    answer(exchange, json.toJson(mapOf("status" to if (taken) 1 else 0)))
  }

  /** POST ride/rate (ride_id, rating, comment): a shared vehicle's ride takes a rating of 1 to 5 stars. */
  val rateRide = HttpHandler { exchange ->
    val fields = form(exchange.requestBody.readBytes().decodeToString())
    val taken = fields["rating"]?.toIntOrNull() in 1..5 && (fields["ride_id"]?.toIntOrNull() ?: 0) > 0
    answer(exchange, json.toJson(mapOf("status" to if (taken) 1 else 0)))
  }

  /** The next seven days, each with its bookable times (every half hour from 06:00 to 22:00). */
  private fun bookableDays(): List<Map<String, Any>> {
    val today = java.time.LocalDate.now()
    val times = (12..44).map { half -> String.format(Locale.US, "%02d:%02d", half / 2, half % 2 * 30) }
    return (1..7).map { ahead ->
      val day = today.plusDays(ahead.toLong())
      mapOf(
        "formatted_date" to day.format(java.time.format.DateTimeFormatter.ofPattern("EEE d MMM", Locale.US)),
        "date" to day.toString(),
        "scheduled_times" to times.map { mapOf("formatted_time" to it, "time" to it) },
      )
    }
  }

  // The rides

  private fun activeRide(): Ride? = synchronized(this) {
    rides.lastOrNull { it.cancelledAs == null && !it.scheduled && status(it) != "RIDE_ENDED" }
  }

  private fun scheduledRides(): Map<String, Any?> {
    val list = rides.filter { it.scheduled && it.cancelledAs == null }.sortedBy { "${it.date} ${it.time}" }
    return mapOf(
      "rides" to list.map {
        mapOf(
          "ride_id" to it.id, "start_place_title" to it.stops.first().title, "end_place_title" to it.stops.last().title,
          "scheduled_date_info" to dateInfo(it), "comment" to it.comment,
        )
      },
      "scheduled_ride_id" to list.firstOrNull()?.id?.toString(),
    )
  }

  private fun nextScheduled(): Ride? = rides.filter { it.scheduled && it.cancelledAs == null }.minByOrNull { "${it.date} ${it.time}" }

  private fun dateInfo(ride: Ride) = "${ride.date} ${ride.time}"

  private fun rideResponse(ride: Ride?): Map<String, Any?> {
    if (ride == null) return mapOf("ride" to null)
    val status = status(ride)
    val pickup = ride.stops.first()
    val driver = ride.driver
    // The driver comes closer as the ride goes on: the full way while requested, none once there.
    val driverKm = driver?.let { km(pickup, it.point) }
    val driverLeft = when (status) {
      "RIDE_REQUESTED" -> driverKm
      "RIDE_ACCEPTED" -> driverKm?.div(2)
      else -> 0.0
    }
    return mapOf(
      "ride" to mapOf(
        "id" to ride.id,
        "status" to status,
        "route" to ride.stops.map { listOf(it.latitude, it.longitude) },
        "pretty_name" to "${pickup.title} → ${ride.stops.last().title}",
        "pickup_at_ms" to ride.requestedAt,
        "category_id" to ride.classId,
        "comment" to ride.comment,
        "driver" to driver?.let(::driverJson),
      ),
      "pickup_location" to placeJson(pickup),
      "has_no_vehicle" to (driver == null && !ride.scheduled),
      "time_away" to driverLeft?.let { "${minutes(it)} min" },
      "wait_seconds" to if (status == "DRIVER_ARRIVED") (statusPeriodMillis / 1000).toInt() else null,
    )
  }

  // Helpers

  /** The known place of a token (its address), or the position that a token "latitude, longitude" names. */
  private fun point(token: String): Point? = places.find { it.token == token }
    ?: token.split(',').mapNotNull { it.trim().toDoubleOrNull() }.takeIf { it.size == 2 }?.let { geo(it[0], it[1]) }

  private fun geo(latitude: Double, longitude: Double): Point {
    val token = String.format(Locale.US, "%.5f, %.5f", latitude, longitude)
    return Point(token, token, token, latitude, longitude)
  }

  private fun position(query: Map<String, String>): Point? {
    val latitude = query["lat"]?.toDoubleOrNull() ?: return null
    val longitude = query["lng"]?.toDoubleOrNull() ?: return null
    if (latitude.isNaN() || longitude.isNaN()) return null
    return geo(latitude, longitude)
  }

  private val Driver.point get() = Point("", name, "", latitude, longitude)

  private fun placeJson(place: Point) =
    mapOf("title" to place.title, "longitude" to place.longitude, "latitude" to place.latitude, "token" to place.token)

  private fun driverJson(driver: Driver) = mapOf(
    "name" to driver.name, "vehicle_nr" to driver.vehicleNumber, "vehicle_model" to driver.model,
    "vehicle_color_hex" to driver.color, "phone" to driver.phone,
    "coordinates" to mapOf("latitude" to driver.latitude, "longitude" to driver.longitude),
    "profile_image_url" to "", "vehicle_map_icon_url" to "",
  )

  private fun failure(title: String, message: String) = json.toJson(mapOf("message_title" to title, "message" to message))

  private fun requestError(code: String, title: String, message: String) =
    json.toJson(mapOf("code" to code, "message_title" to title, "message" to message))

  /** Minutes to drive [km] at 30 km/h in town, at least one. */
  private fun minutes(km: Double) = maxOf(1, (km * 2).roundToInt())

  /** The distance between two points on the earth, in km. */
  private fun km(a: Point, b: Point): Double {
    val rad = Math.PI / 180
    val h = sin((b.latitude - a.latitude) * rad / 2).pow(2) +
      cos(a.latitude * rad) * cos(b.latitude * rad) * sin((b.longitude - a.longitude) * rad / 2).pow(2)
    return 2 * 6371.0 * asin(sqrt(h))
  }

  /** A form's fields with every value of each (places comes once per stop). */
  private fun formList(exchange: HttpExchange): Map<String, List<String>> =
    exchange.requestBody.readBytes().decodeToString().split('&').filter { '=' in it }.map {
      val (key, value) = it.split('=', limit = 2)
      java.net.URLDecoder.decode(key, "UTF-8") to java.net.URLDecoder.decode(value, "UTF-8")
    }.groupBy({ it.first }, { it.second })

  private fun rows(file: String): List<List<String>> =
    (Taxi::class.java.getResourceAsStream(file) ?: error("The data file $file is missing"))
      .bufferedReader().readLines().filter { it.isNotBlank() && !it.startsWith("#") }.map { it.split('\t') }
}
