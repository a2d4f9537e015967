// Stand-in for Stripe's customer sheet screen as the shrunk code calls it with a composer (Stripe is not served): the sheet's title; its saved payment methods are Stripe's own, which the stand-in does not draw.
package app.compose.bridge

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

object V3_2 {
  /** The screen of [viewState] on [modifier] (its default when null). */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun c(
    viewState: qc.e0_2, isInitial: Boolean, modifier: Modifier?, handleViewAction: Function1<*, *>,
    paymentMethodNameProvider: Function1<*, *>, composer: Composer, changed: Int,
  ) {
    val screen: @Composable () -> Unit = {
      viewState.e()?.let { Text(stringResource(it), modifier ?: Modifier) }
    }
    @Suppress("UNCHECKED_CAST")
    (screen as (Composer, Int) -> Unit).invoke(composer, 0)
  }
}
