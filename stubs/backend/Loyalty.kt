// Stand-in for the app's backend, its loyalty part: the programme's levels, each level's page, and the level the rider has joined.
package backend

import backend.BackendServer.answer
import backend.BackendServer.form
import backend.BackendServer.page
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler

object Loyalty {
  private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

  private class Level(val level: Int, val title: String, val rides: Int, val days: Int, val reward: String) {
    val description get() = "$rides rides in $days days"
  }

  private val levels = listOf(
    Level(1, "Starter", 5, 30, "10% off your next ride"),
    Level(2, "Regular", 20, 30, "20% off your next 3 rides"),
    Level(3, "Pro", 50, 30, "40% off your next 5 rides"),
  )

  /** The level the rider has joined, or null. */
  private var joined: Int? = null

  /** GET loyalty: the levels and the rider's level. */
  val programme = HttpHandler { exchange -> answer(exchange, json.toJson(synchronized(this) { body(exchange) })) }

  /**
   * POST loyalty/join (level): the rider joins the level and the programme is answered as it then
   * stands; a rider who has a level, or a level that is none, is refused with a message.
   */
  val join = HttpHandler { exchange ->
    val level = form(exchange.requestBody.readBytes().decodeToString())["level"]?.toIntOrNull()
    synchronized(this) {
      when {
        joined != null -> answer(exchange, json.toJson(mapOf("message" to "You are already in a level.")), 409)
        levels.none { it.level == level } -> answer(exchange, json.toJson(mapOf("message" to "There is no level $level.")), 400)
        else -> {
          joined = level
          answer(exchange, json.toJson(body(exchange)))
        }
      }
    }
  }

  /** GET loyalty/level/LEVEL: a level as a web page, its title, description and reward; one that there is not is not found. */
  val levelPage = HttpHandler { exchange ->
    val level = levels.firstOrNull { it.level.toString() == exchange.requestURI.path.removePrefix("/loyalty/level/") }
    if (level == null) page(exchange, null) else page(exchange, level.title, level.description, level.reward)
  }

  /** Leaves the rider without a level (between tests). */
  fun reset() {
    synchronized(this) { joined = null }
  }

  private fun body(exchange: HttpExchange): Map<String, Any?> {
    val host = exchange.requestHeaders.getFirst("Host")
    return mapOf(
      "levels" to levels.map {
        mapOf(
          "level" to it.level,
          "title" to it.title,
          "description" to it.description,
          "rides" to it.rides.toString(),
          "days" to it.days.toString(),
          "reward" to it.reward,
        )
      },
      "active_level" to joined?.let { mapOf("level" to it, "link" to "http://$host/loyalty/level/$it", "reward" to null) },
      "how_it_works" to "Ride to reach a level; each level gives its reward.",
    )
  }
}
