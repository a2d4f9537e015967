// Stand-in for Stripe's StripeJsonUtils (not served): reads of optional JSON fields.
package jsonutil

import org.json.JSONObject

object JsonFields {
  /** The string under [name] in [json], or null when it is absent, empty or the text "null". */
  @JvmStatic
  fun optString(name: String, json: JSONObject?): String? {
    val value = json?.optString(name) ?: return null
    return if (value.isEmpty() || value == "null") null else value
  }
}
