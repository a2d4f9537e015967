// Stand-ins for Stripe's payment sheet results as the shrunk code names them: I0_2 (the payment option screen's result: a = the activity's result code) and I1_2 (the payment sheet's result); Stripe is not served.
package app.paymentsheet

import java.io.Serializable

class I0_2(@JvmField val a: Int) : Serializable

class I1_2(@JvmField val completed: Boolean) : Serializable
