// Stand-in for the app's backend, its subscriptions part: the plans of each area, and the rider's plans as bought and cancelled; payments go through a payment stand-in that charges nothing unless a test's own call lets it.
package backend

import backend.BackendServer.answer
import backend.BackendServer.form
import backend.BackendServer.query
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpHandler
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

object Subscriptions {
  private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

  /** The payment stand-in: it answers "not paid" unless a test's own call sets this. */
  @Volatile
  var chargesSucceed = false

  /** Plans of this price or more are bought without the app asking the rider to confirm. */
  private const val SKIP_CONFIRM_FROM_AMOUNT = 5000L

  private class Area(val id: Int, val name: String, val latitude: Double, val longitude: Double)

  private class Plan(
    val id: Int,
    val areaId: Int,
    val title: String,
    val validDays: Int,
    val amount: Long,
    val ridesADay: Int,
    val vehicleTypes: List<String>,
  )

  private val areas = listOf(
    Area(1, "City centre", 56.95, 24.11),
    Area(2, "Airport", 56.92, 23.97),
  )

  private val plans = listOf(
    Plan(11, 1, "Day pass", 1, 499, 10, listOf("SCOOTER")),
    Plan(12, 1, "Month of rides", 30, 2999, 3, listOf("SCOOTER", "BICYCLE")),
    Plan(13, 1, "Month unlimited", 30, 5999, 100, listOf("SCOOTER", "BICYCLE", "MOPED")),
    Plan(21, 2, "Airport week", 7, 1499, 4, listOf("SCOOTER")),
  )

  /** The rider's plans: the plan's id, and the day it runs out. */
  private val bought = mutableMapOf<Int, LocalDate>()

  /**
   * GET subscriptions?lat=&lng=&subaccount_id=&price_estimate=: the plans of the area asked for,
   * or else of the area nearest the position (the first area where there is none).
   */
  val list = HttpHandler { exchange ->
    val query = query(exchange)
    val latitude = query["lat"]?.toDoubleOrNull()
    val longitude = query["lng"]?.toDoubleOrNull()
    val area = areas.firstOrNull { it.id == query["subaccount_id"]?.toIntOrNull() }
      ?: if (latitude != null && longitude != null) {
        areas.minBy { (it.latitude - latitude) * (it.latitude - latitude) + (it.longitude - longitude) * (it.longitude - longitude) }
      } else {
        areas.first()
      }
    val body = synchronized(bought) {
      val areaPlans = plans.filter { it.areaId == area.id }
      val active = areaPlans.mapNotNull { plan -> bought[plan.id]?.let { plan to it } }
      mapOf(
        "is_faq_available" to true,
        "active_subscription_flow" to active.isNotEmpty(),
        "reset_date_formatted" to active.minOfOrNull { it.second }?.let(::formatDate),
        "subscriptions" to areaPlans.map { plan ->
          mapOf(
            "id" to plan.id,
            "title" to plan.title,
            "valid_days" to plan.validDays,
            "price" to price(plan.amount),
            "daily_usage" to emptyList<Any>(),
            "daily_formatted" to "${plan.ridesADay} rides a day",
            "vehicle_types" to plan.vehicleTypes,
            "auto_renewal_info" to bought[plan.id]?.let { "Runs until ${formatDate(it)}" },
            "amount" to plan.amount,
            "resets_daily" to (plan.validDays > 1),
          )
        },
        "subaccounts" to areas.map { mapOf("id" to it.id, "name" to it.name) },
        "selected_subaccount_id" to area.id,
        "skip_confirm_dialog_from_amount" to SKIP_CONFIRM_FROM_AMOUNT,
      )
    }
    answer(exchange, json.toJson(body))
  }

  /**
   * POST subscriptions/purchase (subscription_id): a plan no longer offered asks the app to
   * refresh, a plan the rider has is refused, and a plan the payment stand-in does not charge asks
   * for a payment method for its amount; a charged plan becomes the rider's.
   */
  val purchase = HttpHandler { exchange ->
    val id = form(exchange.requestBody.readBytes().decodeToString())["subscription_id"]?.toIntOrNull()
    val plan = plans.firstOrNull { it.id == id }
    synchronized(bought) {
      when {
        plan == null -> answer(exchange, refusal("REFRESH", "Plans changed", "This plan is no longer offered.", null), 409)
        plan.id in bought -> answer(exchange, refusal(null, plan.title, "You already have this plan.", null), 409)
        !chargesSucceed -> answer(
          exchange,
          refusal("OPEN_PAYMENT_METHOD", "Payment needed", "Add a way to pay ${price(plan.amount)} for ${plan.title}.", plan.amount),
          402,
        )
        else -> {
          bought[plan.id] = LocalDate.now().plusDays(plan.validDays.toLong())
          answer(exchange, json.toJson(mapOf("status" to 1)))
        }
      }
    }
  }

  /** POST subscriptions/cancel (subscription_id): ends the rider's plan; one the rider has not is refused. */
  val cancel = HttpHandler { exchange ->
    val id = form(exchange.requestBody.readBytes().decodeToString())["subscription_id"]?.toIntOrNull()
    val plan = plans.firstOrNull { it.id == id }
    val endsOn = synchronized(bought) { id?.let { bought.remove(it) } }
    if (plan == null || endsOn == null) {
      answer(exchange, refusal(null, null, "You have no such plan to cancel.", null), 409)
    } else {
      answer(exchange, json.toJson(mapOf("message" to "${plan.title} is cancelled and ends on ${formatDate(endsOn)}.")))
    }
  }

  /** Forgets the rider's plans and stops charging (between tests). */
  fun reset() {
    synchronized(bought) { bought.clear() }
    chargesSucceed = false
  }

  private fun refusal(action: String?, title: String?, message: String, amount: Long?): String =
    json.toJson(mapOf("action" to action, "title" to title, "message" to message, "amount" to amount))

  private fun price(amount: Long): String = String.format(Locale.ROOT, "€%d.%02d", amount / 100, amount % 100)

  private fun formatDate(date: LocalDate): String = date.format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH))
}
