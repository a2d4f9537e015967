// Stand-in for Stripe's holder of the activity that confirms a payment and its status bar colour, as the shrunk code names it; Stripe is not served.
package le

import android.app.Activity

class a_2(@JvmField val activity: Activity, @JvmField val statusBarColor: Int?)
