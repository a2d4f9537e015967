// Stand-in for a shrunk lambda class of Stripe's address element (kind 22: its activity's dismissal with the sheet's state, in the activity's scope); Stripe is not served.
package A0

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

class o_2(private val scope: CoroutineScope, private val sheetState: Any?, private val activity: Activity, private val kind: Int) : (Any?) -> Unit {
  override fun invoke(result: Any?) {
    activity.finish()
  }
}
