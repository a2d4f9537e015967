// Stand-ins for Stripe's address element sheet (Stripe is not served): h_2 = its navigator, whose dismiss keeps the sheet's result; e_2 = the sheet's content, the address input screen.
package gd

import androidx.compose.runtime.Composer
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity

class h_2 {
  @JvmField
  var result: Any? = null

  fun dismiss(result: Any?) {
    this.result = result
  }
}

class e_2(@JvmField val navController: androidx.navigation.NavController?, @JvmField val activity: AddressElementActivity?, @JvmField val kind: Int) :
  Function2<Any?, Any?, Any?> {
  override fun invoke(composer: Any?, changed: Any?): Any? {
    address.AddressScreenContent(activity, 0).invoke(null, navController, composer as Composer, 0)
    return Unit
  }
}
