// Stand-ins for Stripe's payment method specs (its form specs, one per payment method type) and their parser: a JSON array of objects, each with its "type".
package forms

import org.json.JSONArray
import org.json.JSONObject
import result.Failure

class PaymentMethodSpec(@JvmField val type: String, @JvmField val json: JSONObject)

object SpecParser {
    /** The specs of json, or a Failure with why they could not be read. */
    @JvmStatic
    fun parse(json: String): Any =
        try {
            val array = JSONArray(json)
            List(array.length()) { i -> array.getJSONObject(i).let { PaymentMethodSpec(it.getString("type"), it) } }
        } catch (e: Exception) {
            Failure(e)
        }
}
