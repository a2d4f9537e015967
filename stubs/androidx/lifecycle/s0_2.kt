// Kept name for the saved state providers that a NavHostFragment registers, by kind: 1 saves its controller's state (none that a Bundle carries on this host), 2 its graph's id.
package androidx.lifecycle

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment

class s0_2(private val kind: Int, private val target: Any?) : () -> Bundle {
    override fun invoke(): Bundle = when (kind) {
        2 -> Bundle().apply {
            val graphId = (target as NavHostFragment).b1
            if (graphId != 0) putInt("android-support-nav:fragment:graphId", graphId)
        }
        else -> Bundle()
    }
}
