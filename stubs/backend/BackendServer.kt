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
        createContext("/loyalty/level/", Loyalty.levelPage)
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
        createContext("/legal/", Account.legalPage)
        createContext("/documents/upload", Account.uploadDocument)
        createContext("/sharing/reserve", Sharing.reserve)
        createContext("/sharing/reservation/cancel", Sharing.cancelReservation)
        createContext("/sharing/ride", Sharing.current)
        createContext("/sharing/ride/pause", Sharing.pause)
        createContext("/sharing/ride/continue", Sharing.continueRide)
        createContext("/sharing/ride/end", Sharing.end)
        createContext("/sharing/ride/start", Sharing.start)
        createContext("/sharing/ride/vehicles", Sharing.rideVehicles)
        createContext("/sharing/vehicles", Sharing.nearby)
        createContext("/sharing/stations/vehicles", Sharing.stationVehicles)
        createContext("/sharing/zones", Sharing.zones)
        createContext("/sharing/pricing", Sharing.pricing)
        createContext("/sharing/vehicle/status", Sharing.vehicleByCode)
        createContext("/sharing/vehicles/ring", Sharing.ring)
        createContext("/sharing/vehicles/command", VehicleCommands.command)
        createContext("/sharing/vehicles/lock", VehicleCommands.status)
        createContext("/sharing/vehicles/location", VehicleCommands.location)
        createContext("/sharing/vehicle/issues", Sharing.issues)
        createContext("/sharing/photos", Sharing.photo)
        createContext("/sharing/vehicle/report", Sharing.report)
        createContext("/places/search", Taxi.search)
        createContext("/places/details", Taxi.details)
        createContext("/places/reverse", Taxi.reverse)
        createContext("/taxi/status", Taxi.status)
        createContext("/taxi/drivers", Taxi.nearbyDrivers)
        createContext("/taxi/route", Taxi.route)
        createContext("/taxi/request", Taxi.request)
        createContext("/taxi/ride", Taxi.ride)
        createContext("/taxi/cancel", Taxi.cancel)
        createContext("/taxi/driver-info", Taxi.driverInfo)
        createContext("/taxi/scheduled", Taxi.scheduled)
        createContext("/taxi/scheduled/cancel", Taxi.cancelScheduled)
        createContext("/taxi/rate", Taxi.rate)
        createContext("/ride/rate", Taxi.rateRide)
        createContext("/wallet", Payments.wallet)
        createContext("/wallet/topup", Payments.topUp)
        createContext("/wallet/auto-topup", Payments.autoTopUpSetting)
        createContext("/payment-methods", Payments.paymentMethods)
        createContext("/payment-methods/select", Payments.select)
        createContext("/payment-methods/delete", Payments.delete)
        createContext("/payment-methods/charge", Payments.charge)
        createContext("/payment-methods/pay", Payments.pay)
        createContext("/payment-intents", Payments.createIntent)
        createContext("/payment-intents/confirm", Payments.confirmIntent)
        createContext("/pay/", Payments.page)
        createContext("/corporate-accounts", Payments.corporateAccounts)
        createContext("/corporate-account", Payments.corporateAccount)
        createContext("/corporate-account/save", Payments.saveCorporateAccount)
        createContext("/corporate-account/delete", Payments.deleteCorporateAccount)
        createContext("/promo-code", Payments.promoCode)
        createContext("/promo-codes", Payments.promoCodes)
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

  /** Answers a short web page: [title] as its title and heading, then [paragraphs]; no title is a page not found. */
  internal fun page(exchange: HttpExchange, title: String?, vararg paragraphs: String) {
    val bytes = (
      if (title == null) "<html><body>Not found</body></html>"
      else "<html><head><title>$title</title></head><body><h1>$title</h1>${paragraphs.joinToString("") { "<p>$it</p>" }}</body></html>"
    ).toByteArray()
    exchange.responseHeaders.add("Content-Type", "text/html; charset=UTF-8")
    exchange.sendResponseHeaders(if (title == null) 404 else 200, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
  }

  internal fun answer(exchange: HttpExchange, json: String, status: Int = 200) {
    val bytes = json.toByteArray()
    exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
    exchange.sendResponseHeaders(status, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
  }
}
