// Stand-in for Stripe's merged click actions: kind 20 starts the card scan through its launcher (from context, which the scan's intent needs).
package A0

import android.content.Context
import androidx.activity.result.ActivityResultLauncher

class n_2(val kind: Int, private val launcher: ActivityResultLauncher<Any?>, private val context: Context) : () -> Unit {
    override fun invoke() {
        launcher.launch(null)
    }
}
