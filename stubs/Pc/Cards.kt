// Stand-ins for Stripe's card brand and payment method model as the shrunk code names them; Stripe is not served.
package Pc

/** Stand-in for Stripe's CardBrand: a = the length of its card numbers (-1: not fixed). */
enum class h_2(private val maxLength: Int) {
  Visa(16),
  MasterCard(16),
  AmericanExpress(15),
  Unknown(16);

  fun a(): Int = maxLength
}

/** Stand-in for Stripe's PaymentMethod: a = its id. */
class j1_2(@JvmField val a: String?)

/** Stand-in for Stripe's PaymentMethod.Type: g = the card. */
class b1_2 private constructor(@JvmField val code: String) {
  companion object {
    @JvmField
    val g = b1_2("card")
  }
}
