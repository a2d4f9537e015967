// Kept name for a section of Stripe's form (a payment service's UI, not rebuilt): its identifier, its fields and the controller over theirs.
package address

class D0_2(@JvmField val identifier: FieldIdentifier, @JvmField val fields: List<*>, @JvmField val controller: Any?)
