// Stand-ins for Stripe's form elements as the shrunk code reads them: G_2 (an element, a = its identifier), p0_2 (a card number element, a = its view model); Stripe is not served.
package Sd

class G_2(@JvmField val a: Any?)

class p0_2(@JvmField val a: Any?)
