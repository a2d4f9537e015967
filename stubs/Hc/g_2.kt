// Stand-in for a shrunk merged content lambda of Stripe's dialog elements (Stripe is not served): kind 2 is a button's label, the captured text.
package Hc

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class g_2(private val text: String, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
    val label: @Composable () -> Unit = { Text(text) }
    @Suppress("UNCHECKED_CAST")
    (label as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    return Unit
  }
}
