// Stand-in for the app's backend, its ride history part: the rides that the rider finished, newest first, and each one in full.
package backend

import backend.BackendServer.answer
import backend.BackendServer.query
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpHandler
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

object RideHistory {
  private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

  private const val PAGE_SIZE = 10

  private class Ride(
    val id: Int,
    val type: String,
    val title: String,
    val endedAt: LocalDateTime,
    val amount: Long,
    val minutes: Int,
    val distanceMetres: Int,
  )

  private val rides = mutableListOf<Ride>()

  /**
   * Keeps a ride that the rider finished: its kind (SHARING, RENTAL, TAXI), what it was, its price in
   * cents, how long and how far. The parts of the backend that end rides call this.
   */
  fun record(type: String, title: String, amount: Long, minutes: Int, distanceMetres: Int): Int = synchronized(rides) {
    val id = (rides.maxOfOrNull { it.id } ?: 0) + 1
    rides += Ride(id, type, title, LocalDateTime.now(), amount, minutes, distanceMetres)
    id
  }

  /** GET rides/history?type=&page=: a page (from 1) of the rider's rides of the kind (all when none is given). */
  val list = HttpHandler { exchange ->
    val query = query(exchange)
    val type = query["type"]
    val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    val body = synchronized(rides) {
      val matching = rides.filter { type == null || it.type == type }.sortedByDescending { it.id }
      val shown = matching.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
      mapOf(
        "rides" to shown.map {
          mapOf("id" to it.id, "title" to it.title, "date" to date(it.endedAt), "price" to price(it.amount), "amount" to it.amount)
        },
        "next_page" to if (matching.size > page * PAGE_SIZE) page + 1 else null,
      )
    }
    answer(exchange, json.toJson(body))
  }

  /**
   * GET rides/history/details?id=&name=: one of the rider's rides in full, of the kind named (any
   * kind when none is); an unknown ride, or one of another kind, is not found.
   */
  val details = HttpHandler { exchange ->
    val query = query(exchange)
    val kind = query["name"]
    val ride = synchronized(rides) { rides.firstOrNull { it.id == query["id"]?.toIntOrNull() && (kind == null || it.type == kind) } }
    if (ride == null) {
      answer(exchange, json.toJson(mapOf("message" to "There is no such ride.")), 404)
    } else {
      answer(
        exchange,
        json.toJson(
          mapOf(
            "id" to ride.id,
            "title" to ride.title,
            "rows" to listOf(
              mapOf("label" to "Ended", "value" to date(ride.endedAt)),
              mapOf("label" to "Duration", "value" to "${ride.minutes} min"),
              mapOf("label" to "Distance", "value" to String.format(Locale.ROOT, "%.1f km", ride.distanceMetres / 1000.0)),
              mapOf("label" to "Price", "value" to price(ride.amount)),
            ),
            "receipt_url" to "http://${exchange.requestHeaders.getFirst("Host")}/rides/history/receipt?id=${ride.id}",
          )
        ),
      )
    }
  }

  /** Forgets the rider's rides (between tests). */
  fun reset() {
    synchronized(rides) { rides.clear() }
  }

  private fun price(amount: Long): String = String.format(Locale.ROOT, "€%d.%02d", amount / 100, amount % 100)

  private fun date(time: LocalDateTime): String = time.format(DateTimeFormatter.ofPattern("d MMM yyyy, HH:mm", Locale.ENGLISH))
}
