// Stand-in for Stripe's address element primary button as the shrunk code calls it with a composer (Stripe is not served; its label is Stripe's own text, which the stand-in does not have).
package app.ui2

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object J2_2 {
  /** A button that runs [onClick] while [enabled]. */
  @JvmStatic
  fun a(changed: Int, composer: Composer, onClick: Function0<*>, enabled: Boolean) {
    val button: @Composable () -> Unit = { Button(onClick = { onClick.invoke() }, enabled = enabled) {} }
    @Suppress("UNCHECKED_CAST")
    (button as (Composer, Int) -> Unit).invoke(composer, changed and 1)
  }
}
