// Stand-in for Stripe's source parser (not served): a source from its JSON (its id and type), and, made with a kind, a holder of the parser's state.
package Qc

import Pc.R2_2
import Pc.S_2
import org.json.JSONObject

class a_2(@JvmField val kind: Int) {
  companion object {
    /** The source that [json] gives, or null when it is not a source. */
    @JvmStatic
    fun c(json: JSONObject): S_2? {
      if (json.optString("object") != "source") return null
      val type = when (json.optString("type")) {
        "card" -> R2_2.Card
        "apple_pay" -> R2_2.ApplePay
        else -> R2_2.Unknown
      }
      return S_2(json.optString("id").ifEmpty { null }, type)
    }
  }
}
