// Stand-in for Stripe's card security code recollection activity (a payment service's own screen, not rebuilt): c = its view model, made when first read.
package com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection

import androidx.activity.ComponentActivity

open class CvcRecollectionActivity : ComponentActivity() {
  @JvmField
  val c: Lazy<sd.v_2> = lazy { sd.v_2() }
}
