// Stand-ins for Stripe's card brand and payment method model as the shrunk code names them; Stripe is not served.
package Pc

/** Stand-in for Stripe's CardBrand: a = the length of its card numbers (-1: not fixed). */
enum class h_2(private val maxLength: Int) {
  Visa(16),
  MasterCard(16),
  AmericanExpress(15),
  Unknown(16);

  fun a(): Int = maxLength

  /** The brand's name as the rider reads it. */
  val displayName: String
    get() = if (this == AmericanExpress) "American Express" else name
}

/** Stand-in for Stripe's PaymentMethod: a = its id. */
class j1_2(@JvmField val a: String?)

/** Stand-in for Stripe's PaymentMethod.Type, each type with its code (g: its companion, which the switch tables read). */
enum class b1_2(@JvmField val code: String) {
  Link("link"),
  Card("card"),
  CardPresent("card_present"),
  Fpx("fpx"),
  Ideal("ideal"),
  SepaDebit("sepa_debit"),
  AuBecsDebit("au_becs_debit"),
  BacsDebit("bacs_debit"),
  Sofort("sofort"),
  Upi("upi"),
  P24("p24"),
  Bancontact("bancontact"),
  Giropay("giropay"),
  Eps("eps"),
  Oxxo("oxxo"),
  Alipay("alipay"),
  GrabPay("grabpay"),
  PayPal("paypal"),
  AfterpayClearpay("afterpay_clearpay"),
  Netbanking("netbanking"),
  Blik("blik"),
  WeChatPay("wechat_pay"),
  Klarna("klarna"),
  Affirm("affirm"),
  RevolutPay("revolut_pay"),
  Sunbit("sunbit"),
  Billie("billie"),
  Satispay("satispay"),
  AmazonPay("amazon_pay"),
  Alma("alma"),
  MobilePay("mobilepay"),
  Multibanco("multibanco"),
  Zip("zip"),
  USBankAccount("us_bank_account"),
  CashAppPay("cashapp"),
  Boleto("boleto"),
  Konbini("konbini"),
  Swish("swish"),
  Twint("twint");

  companion object {
    @JvmField
    val g = s9.b_2()
  }
}
