// Stand-in for a Stripe payment sheet form (m = its composable, drawn with the composer it is given); Stripe is not served.
package nd

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

abstract class p_2 {
  abstract fun m(modifier: Modifier, composer: Composer, changed: Int)
}
