// Kept names for Compose UI and Stripe's payment sheet pieces as the shrunk code calls them with a composer: I2_2.c = materialize a modifier, I2_2.b = composed; M2_2.e = a header's text; i3_2.f = the payment sheet's primary button and j3_2.d = its notice, which the payment sheet's stand-in does not draw (Stripe is not served).
package app.ui2

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.composed
import L0.call

object I2_2 {
  @JvmStatic
  fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

  /** composed: a modifier that [factory] builds in the composition of the node it is set on. */
  @JvmStatic
  fun b(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier {
    @Suppress("UNCHECKED_CAST")
    return modifier.composed(factory = factory as @androidx.compose.runtime.Composable Modifier.() -> Modifier)
  }
}

object M2_2 {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun e(text: String, modifier: Modifier, composer: Composer, changed: Int) {
    composer.call { Text(text, modifier) }
  }
}

object i3_2 {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun f(config: app.paymentsheet.X0_2, type: xd.y0_2, label: Any?, composer: Composer, changed: Int) {
  }
}

object j3_2 {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun d(composer: Composer, changed: Int) {
  }
}
