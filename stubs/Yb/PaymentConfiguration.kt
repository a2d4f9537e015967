// Stand-ins for Stripe's payment configuration (not served): the publishable key (a) and account (b), the one in use (c), and its store in the app's preferences (V_2: a).
package Yb

import android.content.Context
import android.content.SharedPreferences

class W_2(@JvmField val a: String, @JvmField val b: String?) {
    companion object {
        @JvmField
        var c: W_2? = null
    }
}

class V_2(context: Context) {
    @JvmField
    val a: SharedPreferences = context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE)
}
