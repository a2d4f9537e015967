// Stand-in for a shrunk merged composable lambda of Stripe's edit payment method screen (Stripe is not served): kind 3 = the card number field's trailing brand choice, which hands the card's brand to [onChange] when tapped.
package u0

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class B_2(private val kind: Int, private val card: xd.e0_2?, private val onChange: Function1<Any?, Any?>?) : Function2<Any?, Any?, Any?> {
  override fun invoke(composer: Any?, changed: Any?): Any? {
    require(kind == 3) { "kind $kind" }
    val body: @Composable () -> Unit = {
      TextButton(onClick = { onChange?.invoke(card?.a) }) { Text(card?.a ?: "") }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    return Unit
  }
}
