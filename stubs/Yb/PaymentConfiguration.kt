// Stand-ins for Stripe's payment configuration (not served): the publishable key (a, publishableKey) and account (b), the one in use (c, instance), and its store in the app's preferences (V_2: a, preferences).
package Yb

import android.content.Context
import android.content.SharedPreferences

class W_2(@JvmField val a: String, @JvmField val b: String?) {
    val publishableKey: String get() = a

    companion object {
        @JvmField
        var c: W_2? = null

        var instance: W_2?
            get() = c
            set(value) {
                c = value
            }
    }
}

class V_2(context: Context) {
    @JvmField
    val a: SharedPreferences = context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE)

    val preferences: SharedPreferences get() = a
}
