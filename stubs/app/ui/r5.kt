// Stand-in for Stripe's bottom sheet layout as the address element calls it (Stripe is not served): a = the sheet's content in a column.
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object r5 {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun a(reporter: be.p_2?, modifier: Modifier?, onDismissed: () -> Unit, content: Any?, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
      Column(modifier ?: Modifier) {
        @Suppress("UNCHECKED_CAST")
        (content as @Composable () -> Unit)()
      }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
  }
}
