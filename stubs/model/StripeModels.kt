// Stand-ins for Stripe's models of a Google Pay result (token, card, bank account, billing address and details) and of the payment method and confirm parameters built from it (not served).
package model

import java.util.Date

enum class TokenType(val code: String) {
  Account("account"),
  BankAccount("bank_account"),
  Card("card"),
  CvcUpdate("cvc_update"),
  Person("person"),
  Pii("pii"),
}

class Card(@JvmField val id: String?, @JvmField val brand: String?, @JvmField val last4: String?, @JvmField val tokenization: String?)

class BankAccount(@JvmField val id: String?, @JvmField val bankName: String?, @JvmField val last4: String?)

class Token(
  @JvmField val id: String,
  @JvmField val type: TokenType,
  @JvmField val created: Date,
  @JvmField val livemode: Boolean,
  @JvmField val used: Boolean,
  @JvmField val bankAccount: BankAccount? = null,
  @JvmField val card: Card? = null,
)

class Address(
  @JvmField val city: String?,
  @JvmField val country: String?,
  @JvmField val line1: String?,
  @JvmField val line2: String?,
  @JvmField val postalCode: String?,
  @JvmField val state: String?,
) {
  fun toParamMap(): Map<String, Any?> =
    mapOf("city" to city, "country" to country, "line1" to line1, "line2" to line2, "postal_code" to postalCode, "state" to state)
      .filterValues { it != null }
}

class BillingDetails(@JvmField val address: Address?, @JvmField val email: String?, @JvmField val name: String?, @JvmField val phone: String?) {
  fun toParamMap(): Map<String, Any?> =
    mapOf("address" to address?.toParamMap(), "email" to email, "name" to name, "phone" to phone).filterValues { it != null }
}

/** A card given by its token id; [attribution] names where the token came from. */
class CardParams(@JvmField val token: String, @JvmField val attribution: Set<String> = emptySet()) {
  fun toParamMap(): Map<String, Any?> = mapOf("token" to token)
}

/** The kind of a payment method. */
enum class DocumentType2(val code: String) {
  Card("card"),
}

class PaymentMethodParams(
  @JvmField val billingDetails: BillingDetails?,
  @JvmField val card: CardParams?,
  @JvmField val type: DocumentType2,
) {
  /** The parameters as Stripe's API takes them. */
  val paramMap: Map<String, Any?>?
    get() = buildMap {
      put("type", type.code)
      card?.let { put(type.code, it.toParamMap()) }
      billingDetails?.let { put("billing_details", it.toParamMap()) }
    }
}

class Shipping(@JvmField val address: Address, @JvmField val name: String?, @JvmField val phone: String? = null)

/** The customer's acceptance of a mandate, from the IP address and user agent it was given by. */
class MandateData(@JvmField val ipAddress: String?, @JvmField val userAgent: String?)

class ConfirmParams(
  @JvmField val paymentMethod: PaymentMethodParams,
  @JvmField val returnUrl: String,
  @JvmField val shipping: Shipping? = null,
  @JvmField val mandateData: MandateData? = null,
)
