// Stand-in for Stripe's payment method as its saved methods list shows it (its id and label); Stripe is not served.
package documents

class DocumentItem(@JvmField val id: String, @JvmField val label: String)
