// Stand-in for Stripe's saved card as the edit payment method screen shows it (Stripe is not served): a = its brand's name, b = its last four digits.
package xd

class e0_2(@JvmField val a: String?, @JvmField val b: String?)
