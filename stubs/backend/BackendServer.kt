// Stand-in for the app's backend (the service that commands drivers and vehicles): a local HTTP server that answers the app's API calls from the requests' own values.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder

object BackendServer {
  private var server: HttpServer? = null

  /** Serves the backend at the address of baseUrl; a server already on that port is kept. */
  @Synchronized
  fun start(baseUrl: String) {
    if (server != null) return
    val address = URI(baseUrl).let { InetSocketAddress(it.host, it.port) }
    server = try {
      HttpServer.create(address, 0).apply {
        createContext("/app/load") { exchange -> loadApp(exchange, query(exchange)) }
        createContext("/app/settings", RiderAccount.settings)
        createContext("/user", RiderAccount.user)
        createContext("/user/update", RiderAccount.updateUser)
        createContext("/localization", RiderAccount.localization)
        createContext("/rent/zones", RentalDesk.zonesHandler)
        createContext("/rent/current", RentalDesk.current)
        createContext("/rent/available-cars", RentalDesk.availableCars)
        createContext("/rent/available-booking", RentalDesk.availableBooking)
        createContext("/rent/price", RentalDesk.price)
        createContext("/rent/dates", RentalDesk.dates)
        createContext("/rent/book", RentalDesk.book)
        createContext("/rent/", RentalDesk.rental)
        createContext("/fleets/add", RentalDesk.joinFleets)
        createContext("/subscriptions", Subscriptions.list)
        createContext("/subscriptions/purchase", Subscriptions.purchase)
        createContext("/subscriptions/cancel", Subscriptions.cancel)
        createContext("/fleets/join", Fleets.join)
        createContext("/loyalty", Loyalty.programme)
        createContext("/loyalty/join", Loyalty.join)
        createContext("/rides/history", RideHistory.list)
        createContext("/rides/history/details", RideHistory.details)
        createContext("/support", Support.settings)
        createContext("/support/tutorial", Support.tutorial)
        createContext("/support/pages/", Support.page)
        createContext("/auth/code", Account.requestCode)
        createContext("/auth/code/confirm", Account.confirmCode)
        createContext("/auth/login", Account.logIn)
        createContext("/auth/register", Account.register)
        createContext("/auth/logout", Account.logOut)
        createContext("/app/countries", Account.countries)
        createContext("/app/languages", Account.languages)
        createContext("/user/language", Account.language)
        createContext("/user/delete", Account.deleteAccount)
        createContext("/user/card/delete", Account.deleteCard)
        createContext("/legal/documents", Account.legalDocuments)
        createContext("/documents/upload", Account.uploadDocument)
        start()
      }
    } catch (e: BindException) {
      null
    }
  }

  /**
   * There is app data for any position on the globe; other values find none. A position whose
   * latitude or longitude is not a number is refused with a message.
   */
  private fun loadApp(exchange: HttpExchange, query: Map<String, String>) {
    val latitude = query["lat"]?.toDoubleOrNull()
    val longitude = query["lng"]?.toDoubleOrNull()
    if (latitude == null || longitude == null || latitude.isNaN() || longitude.isNaN()) {
      return answer(exchange, """{"message":"The position needs a latitude and a longitude."}""", 400)
    }
    val known = latitude in -90.0..90.0 && longitude in -180.0..180.0
    answer(exchange, """{"status":"${if (known) "1" else "0"}"}""")
  }

  internal fun query(exchange: HttpExchange): Map<String, String> = form(exchange.requestURI.rawQuery.orEmpty())

  /** The names and values of a URL-encoded form (a query, or a form's body). */
  internal fun form(text: String): Map<String, String> =
    text.split('&').filter { '=' in it }.associate {
      val (key, value) = it.split('=', limit = 2)
      URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }

  internal fun answer(exchange: HttpExchange, json: String, status: Int = 200) {
    val bytes = json.toByteArray()
    exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
    exchange.sendResponseHeaders(status, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
  }
}
