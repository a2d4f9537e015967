// Stand-in for a shrunk composable lambda of Stripe's address element (kind 7: the sheet's content over the activity's navigation host); Stripe is not served.
package D0

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

class e_2(private val sheetState: Any?, private val activity: Activity, private val navController: NavHostController, private val kind: Int) :
  (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
  }
}
