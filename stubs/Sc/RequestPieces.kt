// Stand-ins for Stripe's request pieces (not served): the key a request is made with and its kind (d_2), and the factory of analytics requests for a context and key (e_2).
package Sc

import android.content.Context

class d_2(@JvmField val key: String, @JvmField val kind: Int)

class e_2(@JvmField val context: Context, @JvmField val publishableKey: String)
