// Stand-ins for Stripe's customer and source models (not served): the customer (O_2) with its shipping (R1_2) and address (c_2), a source (S_2) of a type (R2_2), a created source (r0_2), the source's parameters (N_2: for a card L_2, for a bank M_2), the session's payment intent parameters (K_2), and the product usage holders of a source's creation (A0_2, N1_2).
package Pc

/** An address. */
data class c_2(val city: String?, val country: String?, val line1: String?, val line2: String?, val postalCode: String?, val state: String?)

/** Where to ship: [address], to [name] at [phone]. */
data class R1_2(val address: c_2?, val name: String?, val phone: String?)

/** The type of a source. */
enum class R2_2 { Card, ApplePay, Unknown }

/** A source of a customer's. */
open class S_2(@JvmField val id: String?, private val type: R2_2) {
  fun a(): R2_2 = type
}

/** A customer: their default source, shipping, sources and the list's paging. */
data class O_2(
  val id: String?,
  val defaultSource: String?,
  val shipping: R1_2?,
  val sources: List<S_2>,
  val hasMore: Boolean,
  val totalCount: Int?,
  val url: String?,
  val description: String?,
  val email: String?,
  val liveMode: Boolean,
) : kc.h_2

/** A source that was created. */
class r0_2(@JvmField val id: String?) : kc.h_2

/** The parameters of a customer's source. */
sealed class N_2(@JvmField val sourceId: String, @JvmField val customerId: String)

class L_2(sourceId: String, @JvmField val card: Any?, customerId: String) : N_2(sourceId, customerId)

class M_2(sourceId: String, @JvmField val bank: Any?, @JvmField val account: Any?, customerId: String) : N_2(sourceId, customerId)

/** A session's payment intent: the method, API version, key, secret, amount and currency. */
data class K_2(
  val paymentMethodId: String?,
  val apiVersion: String?,
  val ephemeralKey: String,
  val clientSecret: String,
  val amount: Int?,
  val currency: String?,
)

/** What a source's creation is counted under ([b]). */
class A0_2(sourceId: String) {
  @JvmField
  val b: Set<String> = setOf("CustomerSession", sourceId)
}

class N1_2(sourceId: String) {
  @JvmField
  val b: Set<String> = setOf("CustomerSession", sourceId)
}
