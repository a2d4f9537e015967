// Stand-ins for Stripe's payment sheet top bar as the shrunk code calls it (Stripe is not served): k3_2.b = its state (back or close, title, edit action), j3_2.a = the bar itself.
package g7

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object k3_2 {
  /** The top bar's state: whether it goes back (else closes), its title's string resource, its edit action. */
  class State(@JvmField val goesBack: Boolean, @JvmField val title: Int?, @JvmField val edit: payment.ui.L0_2)

  @JvmStatic
  fun b(goesBack: Boolean, title: Int?, edit: payment.ui.L0_2): State = State(goesBack, title, edit)
}

object j3_2 {
  /** The top bar at [elevation] dp: its back or close button runs [onNavigation]; nothing takes taps unless [enabled]. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun a(elevation: Float, changed: Int, composer: Composer, onNavigation: Function0<*>, state: k3_2.State, enabled: Boolean) {
    val bar: @Composable () -> Unit = {
      Surface(shadowElevation = elevation.dp) {
        Row(verticalAlignment = Alignment.CenterVertically) {
          IconButton(onClick = { onNavigation.invoke() }, enabled = enabled) {
            Icon(if (state.goesBack) Icons.Filled.ArrowBack else Icons.Filled.Close, null)
          }
          state.title?.let { Text(stringResource(it), Modifier.weight(1f)) }
          val edit = state.edit
          if (edit.isVisible) {
            IconButton(onClick = { edit.onClick.invoke() }, enabled = enabled && edit.menu.isEnabled) {
              Icon(if (edit.menu.isEditing) Icons.Filled.Done else Icons.Filled.Edit, null)
            }
          }
        }
      }
    }
    @Suppress("UNCHECKED_CAST")
    (bar as (Composer, Int) -> Unit).invoke(composer, 0)
  }
}
