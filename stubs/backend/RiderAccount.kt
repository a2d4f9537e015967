// Stand-in for the app's backend, its rider account part: the signed-in rider (read and changed), the app's settings and the app's texts by language.
package backend

import backend.BackendServer.answer
import backend.BackendServer.form
import backend.BackendServer.query
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpHandler

object RiderAccount {
  private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

  /** The one rider this backend serves, as it stands after the changes the app has saved. */
  internal val rider = mutableMapOf<String, Any?>(
    "user_id" to 1,
    "email" to "",
    "email_confirmed" to false,
    "is_verified" to false,
    "language" to "en",
    "name" to "",
    "phone" to "",
    "referral_code" to "RIDER1",
    "balance_amount" to "0.00",
    "total_amount" to "0.00",
    "bonus_amount" to "0.00",
    "total_amount_unformatted" to 0.0,
    "agree_marketing" to false,
  )

  /** Runs [edit] on the rider, under the lock that the rider's other readers and writers take. */
  internal fun <T> editRider(edit: (MutableMap<String, Any?>) -> T): T = synchronized(rider) { edit(rider) }
  /** Changes the rider as another part of the backend needs (a payment changes the balance). */
  internal fun <T> change(block: (MutableMap<String, Any?>) -> T): T = synchronized(rider) { block(rider) }

  /**
   * GET user: the rider, with the fleets the rider is in; the profile offers the document check
   * while the rider's documents are not verified.
   */
  val user = HttpHandler { exchange ->
    answer(exchange, synchronized(rider) { json.toJson(rider + Fleets.ofRider(rider) + ("show_document_verification_in_profile" to (rider["is_verified"] != true))) })
  }

  /**
   * POST user/update (form fields name, email, agree_marketing; an absent field stays as it is):
   * saves the changes, or none of them when the e-mail address is not one, and says why. A changed
   * address is no longer confirmed.
   */
  val updateUser = HttpHandler { exchange ->
    val fields = form(exchange.requestBody.readBytes().decodeToString())
    val email = fields["email"]?.trim()
    val message = if (email != null && !EMAIL.matches(email)) {
      "\"$email\" is not an e-mail address."
    } else {
      synchronized(rider) {
        fields["name"]?.let { rider["name"] = it.trim() }
        if (email != null && email != rider["email"]) {
          rider["email"] = email
          rider["email_confirmed"] = false
        }
        fields["agree_marketing"]?.let { rider["agree_marketing"] = it.toBoolean() }
      }
      null
    }
    answer(exchange, json.toJson(mapOf("message" to message)))
  }

  /** GET app/settings: what the app shows and allows. */
  val settings = HttpHandler { exchange -> answer(exchange, json.toJson(SETTINGS)) }

  /** GET localization?language=: the app's texts in that language, in English where it has none. */
  val localization = HttpHandler { exchange ->
    val language = query(exchange)["language"]
    val english = RiderTexts.byLanguage.getValue("en")
    answer(exchange, json.toJson(english + RiderTexts.byLanguage[language].orEmpty()))
  }

  private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

  private val SETTINGS = mapOf(
    "is_document_verification_enabled" to false,
    "is_referral_enabled" to true,
    "show_subscription_in_sidebar" to true,
    "show_terms_checkbox" to true,
    "marketing_emails_checkbox_enabled" to true,
    "update_required" to false,
    "flow" to listOf("taxi", "sharing", "rental").map { mapOf("type" to it.uppercase(), "label" to "flow.$it", "icon" to null) },
    "document_upload_count" to 1,
    "sidebar_powered_by_text" to null,
    "primary_hex_app_color" to "#1E88E5",
    "primary_hex_app_background_color" to "#FFFFFF",
    "primary_hex_app_text_color" to "#212121",
    "primary_hex_app_icon_color" to "#1E88E5",
    "active_text_hex_color" to "#1E88E5",
    "active_button_hex_text_color" to "#FFFFFF",
    "sidebar_hex_icon_color" to "#424242",
    "sidebar_share_button_hex_background_color" to "#1E88E5",
    "sidebar_share_button_hex_text_color" to "#FFFFFF",
    "sidebar_hex_text_color" to "#212121",
    "sidebar_hex_bg_color" to "#FFFFFF",
    "sidebar_hex_powered_by_text_color" to "#757575",
    "sidebar_hex_negative_price_color" to "#C62828",
    "sidebar_hex_positive_price_color" to "#2E7D32",
    "topup_active_button_color" to "#1E88E5",
    "zone_badge_background_color" to "#E3F2FD",
    "zone_badge_text_color" to "#0D47A1",
    "map_top_bar_reservation_background_color" to "#FFF3E0",
    "map_top_bar_add_balance_background_color" to "#FFEBEE",
    "map_side_buttons_bg_color" to "#FFFFFF",
    "map_side_buttons_icon_color" to "#212121",
    "scan_to_ride_button_bg_color" to "#1E88E5",
    "scan_to_ride_button_icon_color" to "#FFFFFF",
    "map_user_pin_color" to "#1E88E5",
    "active_map_filter_color" to "#1E88E5",
    "rental_max_calendar_days" to 30,
    "rental_calendar_time_frame_minutes" to 15,
    "rental_min_calendar_minutes" to 60,
    "max_extra_waypoints" to 2,
  )
}
