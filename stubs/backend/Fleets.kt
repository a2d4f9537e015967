// Stand-in for the app's backend, its fleets part: the private fleets that an access code opens, joined onto the rider.
package backend

import backend.BackendServer.answer
import backend.BackendServer.form
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpHandler

object Fleets {
  private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

  private class PrivateFleet(val id: Int, val name: String, val type: String)

  /** The private fleets by their access code. */
  private val byCode = mapOf(
    "CAMPUS24" to PrivateFleet(31, "Campus riders", "SHARING"),
    "STAFF7" to PrivateFleet(32, "Staff scooters", "SHARING"),
    "CARCLUB" to PrivateFleet(41, "Car club", "RENTAL"),
  )

  /** The fleet of the sharing part's vehicles (Sharing.fleet), which every rider rides with. */
  private val sharing = mapOf("id" to 21, "name" to "City sharing")

  /**
   * The fleet of each kind ("fleets", "rental_fleets") that the rider rides with, by its id: the
   * one picked last (fleets/add) or joined by its code last. Until then, the one joined last.
   */
  private val ridden = mutableMapOf<String, Int>()

  /**
   * The rider's fleets of each kind, in the order joined: the sharing part's fleet and the rental
   * desk's fleets that the rider is in (the first open to every rider), then those that codes
   * opened; the one the rider rides with comes last.
   */
  @Suppress("UNCHECKED_CAST")
  internal fun ofRider(rider: Map<String, Any?>): Map<String, Any?> = mapOf(
    "fleets" to riddenLast("fleets", listOf(sharing) + (rider["fleets"] as List<Map<String, Any?>>?).orEmpty()),
    "rental_fleets" to riddenLast("rental_fleets", RentalDesk.riderFleets() + (rider["rental_fleets"] as List<Map<String, Any?>>?).orEmpty()),
  )

  private fun riddenLast(key: String, fleets: List<Map<String, Any?>>): List<Map<String, Any?>> {
    val id = synchronized(ridden) { ridden[key] }
    return fleets.sortedBy { it["id"] == id }
  }

  /** The kind ("fleets" or "rental_fleets") of each fleet that the rider has, by its id. */
  @Suppress("UNCHECKED_CAST")
  internal fun kinds(): Map<Int, String> = RiderAccount.editRider { ofRider(it) }
    .flatMap { (key, fleets) -> (fleets as List<Map<String, Any?>>).map { it["id"] as Int to key } }.toMap()

  /** The rider now rides with the fleet [id] of the kind [key]. */
  internal fun ride(key: String, id: Int) {
    synchronized(ridden) { ridden[key] = id }
  }

  /**
   * POST fleets/join (code, type): the fleet of the code joins the rider's fleets of its kind
   * ("fleets" for SHARING, "rental_fleets" for RENTAL), and the rider rides with it. A code that
   * opens no fleet, or a fleet of another kind, is refused with a message.
   */
  val join = HttpHandler { exchange ->
    val fields = form(exchange.requestBody.readBytes().decodeToString())
    val code = fields["code"].orEmpty()
    val type = fields["type"].orEmpty()
    val fleet = byCode[code]
    when {
      fleet == null -> answer(exchange, json.toJson(mapOf("message" to "The code $code opens no fleet.")), 400)
      fleet.type != type -> answer(exchange, json.toJson(mapOf("message" to "The code $code is not for this kind of fleet.")), 400)
      else -> {
        val joined = mapOf("id" to fleet.id, "name" to fleet.name)
        val key = if (type == "SHARING") "fleets" else "rental_fleets"
        RiderAccount.editRider { rider ->
          @Suppress("UNCHECKED_CAST")
          val fleets = (rider[key] as List<Map<String, Any?>>?).orEmpty()
          if (fleets.none { it["id"] == fleet.id }) rider[key] = fleets + joined
        }
        ride(key, fleet.id)
        answer(exchange, json.toJson(mapOf("message" to "Welcome to ${fleet.name}!", "fleets" to listOf(joined))))
      }
    }
  }
}
