// Stand-in for the app's backend, its support part: the support areas, each area's ways to reach support (its pages, e-mail, phone, chat and tutorial), and the tutorials' pages.
package backend

import backend.BackendServer.answer
import backend.BackendServer.query
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpHandler

object Support {
  private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

  private class Area(val id: Int, val name: String, val email: String, val phone: String, val tutorial: String, val pages: List<Pair<String, String>>)

  private val areas = listOf(
    Area(1, "City centre", "help@city.example", "+37120000001", "SHARING", listOf("Frequently asked questions" to "/support/pages/faq", "Rules of the road" to "/support/pages/rules")),
    Area(2, "Airport", "airport@city.example", "+37120000002", "RENTAL", listOf("Frequently asked questions" to "/support/pages/faq")),
  )

  private val tutorials = mapOf(
    "SHARING" to listOf(
      "Find a vehicle" to "The map shows the vehicles near you.",
      "Scan to ride" to "Scan the code on the handlebar to unlock it.",
      "Park and end" to "Park in a zone and end the ride in the app.",
    ),
    "RENTAL" to listOf(
      "Book a car" to "Pick the dates and the place of pick-up.",
      "Open the doors" to "Unlock the car with your phone when you are next to it.",
    ),
  )

  /**
   * GET support?area_id=: the support areas, the area asked for (the first when none or an unknown
   * one is asked for) and its ways to reach support, pages addressed on this server.
   */
  val settings = HttpHandler { exchange ->
    val area = areas.firstOrNull { it.id == query(exchange)["area_id"]?.toIntOrNull() } ?: areas.first()
    val host = "http://${exchange.requestHeaders.getFirst("Host")}"
    val items = area.pages.map { (title, path) -> mapOf("type" to "WEB", "title" to title, "url" to host + path) } +
      listOf(
        mapOf("type" to "DIVIDER"),
        mapOf("type" to "CHAT"),
        mapOf("type" to "EMAIL", "address" to area.email),
        mapOf("type" to "CALL", "number" to area.phone),
        mapOf("type" to "TUTORIAL"),
      )
    answer(
      exchange,
      json.toJson(
        mapOf(
          "area_id" to area.id,
          "areas" to areas.map { mapOf("id" to it.id, "name" to it.name) },
          "tutorial_id" to area.tutorial,
          "items" to items,
        ),
      ),
    )
  }

  /** GET support/pages/NAME: a support page of an area, as a web page; a page that no area links is not found. */
  val page = HttpHandler { exchange ->
    val path = exchange.requestURI.path
    BackendServer.page(exchange, areas.flatMap { it.pages }.firstOrNull { it.second == path }?.first)
  }

  /** GET support/tutorial?id=: the pages of a tutorial; an unknown tutorial is not found. */
  val tutorial = HttpHandler { exchange ->
    val pages = tutorials[query(exchange)["id"]]
    if (pages == null) {
      answer(exchange, json.toJson(mapOf("message" to "There is no such tutorial.")), 404)
    } else {
      answer(exchange, json.toJson(mapOf("pages" to pages.map { (title, text) -> mapOf("title" to title, "text" to text) })))
    }
  }
}
