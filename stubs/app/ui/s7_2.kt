// Stand-ins for Stripe's JSON reading (s7_2.i: a string or none) and form placeholders (t7_2.b: the spec that fills a placeholder, unless its collection is never, 2); not served.
package app.ui

import org.json.JSONObject

object s7_2 {
  /** The string at [name] in [json], or null when it is missing, null or empty. */
  @JvmStatic
  fun i(name: String, json: JSONObject): String? =
    if (json.isNull(name)) null else json.optString(name).takeIf { it.isNotEmpty() && it != "null" }
}

object t7_2 {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun b(field: Sd.B1_2, countries: List<*>, fillPlaceholders: Any?, collection: com.stripe.android.paymentsheet.PaymentSheet.BillingDetailsCollectionConfiguration): Sd.R0_2? =
    when (field) {
      Sd.B1_2.Name -> if (collection.name == 2) null else Sd.t1_2()
      Sd.B1_2.Email -> if (collection.email == 2) null else Sd.I0_2(ae.L_2.m)
      Sd.B1_2.Phone -> if (collection.phone == 2) null else Sd.x1_2()
      Sd.B1_2.BillingAddress, Sd.B1_2.BillingAddressWithoutCountry -> if (collection.address == 2) null else Sd.d_2()
      Sd.B1_2.SepaMandate -> Sd.L1_2()
    }
}
