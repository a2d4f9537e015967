// Stand-in for Stripe's PaymentMethodCreateParams as the shrunk code names it (u.i = createFromGooglePay); Stripe is not served.
package Pc

import org.json.JSONObject

/** The parameters of a payment method made from Google Pay's [json]. */
class z1_2(val json: JSONObject) {
  companion object u {
    @JvmStatic
    fun i(json: JSONObject): z1_2 = z1_2(json)
  }
}
