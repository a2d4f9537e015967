// Stand-in for Stripe's card security code recollection screen as the shrunk code calls it with a composer (Stripe is not served): the card it asks for; its field and confirmation are Stripe's own, which the stand-in does not draw.
package app.compose.bridge

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object L3_2 {
  /** The card ending in [lastFour] ([isTestMode]: a test card); [needsCvc] whether its code is still asked for. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun b(lastFour: String, isTestMode: Boolean, needsCvc: Boolean, handleViewAction: Function1<*, *>, composer: Composer, changed: Int) {
    val screen: @Composable () -> Unit = { Text("•••• $lastFour") }
    @Suppress("UNCHECKED_CAST")
    (screen as (Composer, Int) -> Unit).invoke(composer, 0)
  }
}
