// Stand-in for Stripe's merged click actions: kind 20 starts the card scan through its launcher (first; second is the context, which the scan's intent needs), kind 29 confirms the payment sheet's selection (second) through its primary button's handler (first).
package A0

import androidx.activity.result.ActivityResultLauncher

class n_2(val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        if (kind == 29) {
            (first as fd.t0_2).b(second)
        } else {
            @Suppress("UNCHECKED_CAST")
            (first as ActivityResultLauncher<Any?>).launch(null)
        }
    }
}
